/*
 * Exposes 57 public static String fields as writable shared storage. The class has no logic, so it
 * enforces no invariant, range or call order, and a field that nobody has assigned reads as null.
 */
package net.pubnative.lite.sdk.vpaid.response.QUWA;

/**
 * Every member is static, so all code sees a single copy of each field per loaded class, no matter
 * how many instances exist.
 */
public class OfnLrdoPxs {
    /**
     * Writes are plain assignments with no check, so storing null or replacing an earlier value is
     * always accepted.
     */
    public static String AynjfntLYZ;
    public static String BDauANpoeLh;
    public static String BoTv;
    public static String DLvCOUXv;
    public static String ELWxeQmPxmthvb;
    public static String EecEw;
    public static String EiZAY;
    public static String ElOpbduGGZttM;
    public static String FUYmikchaTrXTF;
    public static String FqEpJWONwKBOEx;
    public static String HTD;
    public static String ImdjJ;
    public static String JAOO;
    public static String JuBFW;
    public static String LWMl;
    public static String LgKBfmJQaRnrfeC;
    public static String NKewoLHBxw;
    public static String OdzARCIhGpprHu;
    public static String QygSFRlhu;
    public static String SSnfgFsUngi;
    public static String SUg;
    public static String SWndAM;
    public static String Tyo;
    public static String UDNnQB;
    public static String UWJMkMCZswTAkfC;
    public static String WxSoAptSasoJETt;
    public static String XdvYY;
    public static String YImdlYqOlsqycB;
    /**
     * No two fields alias each other, so assigning one leaves all the others unchanged.
     */
    public static String ZFK;
    public static String ZJTdty;
    public static String blZRWbOSrBfEjg;
    public static String dNc;
    public static String dTexrd;
    public static String dimxSmfqbTQEcz;
    public static String eAvyRZfTpmv;
    public static String fftqQYTQthLKU;
    public static String guZJcIJ;
    public static String hZswgIlxMxsCP;
    public static String jMgueKjCqME;
    public static String kZJbXUdOpA;
    public static String ksZpVuhZGZoi;
    public static String lIKjtKVsUz;
    public static String mWE;
    public static String mcS;
    public static String msoaAQPM;
    public static String nJvhbUXwJH;
    public static String nQRht;
    public static String oFoKO;
    public static String ogtTGVxmIvnlC;
    public static String rcRPXnqA;
    public static String rgqWkMqBZAeAGB;
    public static String uvBazHbX;
    public static String vqDhom;
    public static String wdNH;
    public static String wwoucxUywzpmnzv;
    public static String xSWxMCMwSIwFBu;
    /**
     * With no final modifier, readers in other classes fetch the current value at run time rather
     * than a copy fixed at compile time.
     */
    public static String yaXQTNl;
}
