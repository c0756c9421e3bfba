/*
 * Provides 51 public static String fields and nothing else. With no initializer in the class,
 * every field holds null until it is assigned from outside, and stored values stay for as long as
 * the class stays loaded.
 */
package net.pubnative.lite.sdk.mraid.values;

/**
 * The class declares no members besides these static fields, so creating an instance gives nothing
 * that static access does not already give.
 */
public class wCITtBJMCsS {
    /**
     * Readers should treat null as a possible value for any of these fields, since no code here
     * ensures that one was stored before a read.
     */
    public static String AAmTLEXnQkN;
    public static String ASOeolfGSktkMs;
    public static String AeDwteOKsPEg;
    public static String AsKvznZWlCvG;
    public static String BuGJaKnmCRqGCr;
    public static String EmLZjBCb;
    public static String EmzZpLmRVXaUeNQ;
    public static String FRQwwl;
    public static String Jjyekhij;
    public static String KHcDPRzKIhxYaI;
    public static String KhsJebVbNnB;
    public static String LXl;
    public static String MCpbO;
    public static String MbksWWYbLr;
    public static String PJVRLISMuj;
    public static String SHVhQrE;
    public static String TSmTRPthDiAXjuS;
    public static String VzYYLCN;
    public static String WMg;
    public static String XYUat;
    public static String YxdRiLykvF;
    public static String aJh;
    public static String dIeIAAgz;
    public static String eLeQbRLgEHqFCWq;
    public static String eWdGkaUeZo;
    public static String ewCb;
    public static String fgdMeAFyQxLvHg;
    public static String fwesQm;
    public static String gGJkcRERr;
    public static String gonuYUvuSFxjJsm;
    public static String gsWsgcJtBslLpqh;
    public static String hEY;
    public static String iPhRjwGbJyL;
    public static String iPjmBP;
    public static String iek;
    public static String jEgVilvb;
    public static String jPBSQmjfbVWBD;
    public static String jrLLQbgHOBw;
    public static String kcM;
    public static String mlCqNZ;
    public static String osYnIuJwjr;
    public static String qGbLrLljhExUd;
    public static String qRTthLnrSSeSMH;
    public static String qbrGL;
    public static String qlBHMd;
    public static String rGsS;
    public static String taDFjcWJHcMvJR;
    public static String tzjd;
    public static String wSHpHdNjF;
    public static String yWBWGhNScx;
    /**
     * Without initializers, declaration order has no effect on class initialization, so a new
     * field can go anywhere in the list.
     */
    public static String zKEsmzJJdnSRrB;
}
