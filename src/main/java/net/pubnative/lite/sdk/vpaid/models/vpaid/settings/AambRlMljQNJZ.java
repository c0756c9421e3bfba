/*
 * Keeps 55 public static String fields and no methods. The JVM sets each field to null when the
 * class is prepared, and any code that can see this public class may assign or replace a value at
 * any time, so the fields act as global mutable state.
 */
package net.pubnative.lite.sdk.vpaid.models.vpaid.settings;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one that does nothing.
 */
public class AambRlMljQNJZ {
    /**
     * A non-final field is not a compile-time constant, so each use elsewhere compiles to a field
     * read and picks up whatever value was stored last.
     */
    public static String AKxmDGeQJ;
    public static String CGfQQJoCOfh;
    public static String CyCpzSA;
    public static String DEkbJvsmBvJcgBS;
    public static String DvVKMKqPEDysvJn;
    public static String FTGRtkg;
    public static String FynANSmJqIZH;
    public static String Hph;
    public static String IrvMpFrZLnu;
    public static String JqQOP;
    public static String KGqq;
    public static String LZOA;
    public static String LtDSLkRMzQ;
    public static String MRGpg;
    public static String OIaPND;
    public static String QDgkpRb;
    public static String QYrdHdwI;
    public static String QxrlmiTiVretglX;
    public static String SKqpbSiyt;
    public static String SwLNbnOkBJC;
    public static String UqtxlQTnjiSsVJE;
    public static String UvGROpljo;
    public static String WYKJemqH;
    public static String XQSLjgUYoMgzP;
    public static String ZbQbMC;
    public static String abqjyclPf;
    public static String aoTvXjBKszdKTU;
    public static String beCMksxoGABU;
    public static String dUiUgBehKZ;
    public static String hsmxYRXbhCBt;
    public static String iNliHC;
    public static String jDKn;
    public static String jXxVtCJ;
    public static String khHOJhDTpm;
    public static String klOatq;
    public static String lCjkYzCukVoMEAm;
    public static String mdbQ;
    public static String mlLuiloXKEMcu;
    public static String ojImh;
    public static String pCSl;
    public static String pjKMXcic;
    public static String qOlVK;
    public static String qnBhATAyLqwLo;
    public static String qpnhh;
    public static String rAJtaWbYyHgI;
    public static String rNSKiGPH;
    public static String rQi;
    public static String rSprAnUdLqmf;
    public static String sCEODdweVDpMP;
    public static String tSSsR;
    public static String twRw;
    public static String vkGpTLFtZzyjfeg;
    public static String wBLGHpnugkgFu;
    public static String ylLJoattzOfmbj;
    /**
     * Adding an initializer here would make it run during class initialization, before the first
     * access to any static field of this class.
     */
    public static String zeUTeD;
}
