/*
 * Declares 50 mutable public static String fields as shared state for other code. Nothing here
 * assigns them, so each starts as null, and any class in the program may read or overwrite any of
 * them.
 */
package net.pubnative.lite.sdk.browser.strings;

/**
 * Touching any field triggers class initialization, which here only sets the defaults, so first
 * access has no side effect.
 */
public class uLQtHvfd {
    /**
     * The fields are neither volatile nor guarded by a lock, so a value written on one thread is
     * not guaranteed to be visible to reads on another without outside synchronization.
     */
    public static String AofpR;
    public static String CDEHKRWVXg;
    public static String DcGk;
    public static String ELdIIygpbpFv;
    public static String FphkpRFWMbbkc;
    public static String HecDqutq;
    public static String HhDLsGjqbQDX;
    public static String HyoA;
    public static String LPdCjwO;
    public static String LvzxgWQmc;
    public static String McJNTMIsCjb;
    public static String MhsIoJSxK;
    public static String MlINYlbT;
    public static String MrHtsblJkiDe;
    public static String NjthdMuO;
    public static String PNu;
    public static String PhgmyINKtWp;
    public static String SOYqCWcHgSYxr;
    public static String VBIeFyGMjRTI;
    public static String WPaxwiDlNvJ;
    public static String Wlxik;
    public static String WxguKF;
    public static String XJN;
    public static String ZFp;
    public static String ZKmI;
    public static String aYiIYfm;
    public static String czSkOhZLlCNiGV;
    public static String dpWdKXEqueI;
    public static String eQH;
    public static String esoXiWCHGIe;
    public static String ewVaAbRJSmwH;
    public static String gACKgYfnrvGEKO;
    public static String gflKzKeWob;
    public static String jZCBzoa;
    public static String jgCPifhbetm;
    public static String jwxFCmh;
    public static String lXbmrLxboFA;
    public static String mQPFnSpNU;
    public static String nBwzSTVMfl;
    public static String qmIQ;
    public static String rOBkNoNWPJ;
    public static String rVkVaHCPWTsloBJ;
    public static String tpGAgsGdSpFwN;
    public static String ulRx;
    public static String uvQiGi;
    public static String vmhFnUGeCQQ;
    public static String wdKymo;
    public static String wmPUWwbvXArzw;
    public static String xPKDlVRVvK;
    public static String yAzw;
}
