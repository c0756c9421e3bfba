/*
 * Holds 41 public static String slots and no behaviour. There is no method, initializer or static
 * block, so each slot reads null until some code stores a value, and the class sets no order of
 * calls.
 */
package io.bidmachine.util.log.constants;

/**
 * Only the implicit public no-argument constructor exists, and an instance carries no state
 * because every field is static.
 */
public class mKcEPpOLSqPGo {
    public static String BIhp;
    public static String DgrX;
    public static String ENR;
    public static String ERAcKQ;
    public static String EWetddQnEE;
    public static String FtFYRyYQksHa;
    public static String FwMjlPNPJN;
    public static String GnMgTvou;
    public static String KXeOloG;
    public static String KrJMUKVKHBKidv;
    public static String KtZqDruh;
    public static String NYwyBwAQnVpwj;
    public static String QJQTWK;
    public static String Qrtm;
    public static String RnduYqCilqFTHp;
    public static String SiXgLlO;
    public static String SirvopH;
    public static String VARJMuvZlIuTCD;
    public static String VQh;
    public static String XtfuWPcNPR;
    public static String aEHcuao;
    public static String aeJ;
    public static String cUCPyWnrEMWY;
    public static String cUlziN;
    public static String dJHFpReAFOzJe;
    public static String dTnw;
    public static String dsIteoJEaagOAn;
    public static String ibKQecEX;
    public static String jBQ;
    public static String kBCzyemyZd;
    public static String npmatKtzf;
    public static String oPOPCqvImbg;
    public static String tECOLgVNFH;
    public static String uOJYVdbcNll;
    public static String uUqpoWWhAMV;
    public static String usONf;
    public static String uuySubmKUMZmG;
    public static String vNxh;
    public static String yYAfiucydtPRZHM;
    public static String zOEtyY;
    /**
     * The fields are not final, so callers read them at run time instead of inlining constants,
     * and a value assigned later is seen by later reads on the same thread.
     */
    public static String zhUSAOEhlyqvq;
}
