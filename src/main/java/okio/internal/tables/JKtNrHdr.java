/*
 * Holds 43 public static String fields with no initializers or methods, so the class keeps only
 * default null values unless other code stores strings into them.
 */
package okio.internal.tables;

/**
 * The implicit constructor and static initialization do nothing beyond setting default values, so
 * initializing the class runs no user code.
 */
public class JKtNrHdr {
    /**
     * Since nothing is final, a field's value at any moment is the last one assigned, and it is
     * null before the first assignment.
     */
    public static String BVybpzdBM;
    public static String BmJTxrXygmEFP;
    public static String CrnII;
    public static String Cwbk;
    public static String FCMbMRWiMOwbu;
    public static String GSxAf;
    public static String JNmLiKYxAKy;
    public static String LBzCmepFE;
    public static String LCIqjxuFWe;
    public static String PhwE;
    public static String PkxIIWhyGS;
    public static String Sokn;
    public static String TZUwCKo;
    public static String TgpbF;
    public static String UVGbFiGWoJ;
    public static String WgY;
    public static String XjCUmvqDx;
    public static String YIeWNyysXXRbve;
    public static String YstjcSlYv;
    public static String ZiFLtBJYxuzvQlr;
    public static String bFCS;
    public static String bsH;
    public static String bvfYCLTIl;
    public static String eJtZeg;
    public static String gILjxcee;
    public static String gikBtsjfi;
    public static String hReTO;
    public static String iCDoBjxcpjuPSk;
    public static String jQBqCVt;
    public static String jTyprVRRAycoM;
    public static String lkaHIHBxZOX;
    public static String mDQifoOSjuLkmN;
    public static String rDkvjjdRkGHwf;
    public static String rrE;
    public static String uQyctYixPQmE;
    public static String uqgNZE;
    public static String vXusNROxlsMoJHT;
    public static String vpVooGZRCzPwssK;
    public static String wrsQ;
    public static String xSnKoQm;
    public static String xoMFbBlibYY;
    public static String zRrraftliP;
    public static String zmsrFXMgmBR;
}
