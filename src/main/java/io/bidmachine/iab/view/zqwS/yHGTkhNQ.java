/*
 * Declares 51 public static String fields with no initializers, constructors or methods. The class
 * is a shared container whose contents are set and read entirely by outside code through direct
 * static field access, so nothing here validates or orders those writes.
 */
package io.bidmachine.iab.view.zqwS;

/**
 * All state is static and belongs to the class itself, so creating instances through the implicit
 * public constructor neither adds nor isolates any values.
 */
public class yHGTkhNQ {
    /**
     * The fields start as null. Since they are non-final, their values are never inlined at
     * compile time, and every read observes the latest assignment visible to the reading thread.
     */
    public static String BKJHRVjwBUdaVM;
    public static String CVU;
    public static String Fvkau;
    public static String HSyEKU;
    public static String JNuhZAXDanHay;
    public static String KIAxJvOOKvpdKrn;
    public static String LFEpZDuVDNg;
    public static String LouEFtL;
    public static String MHkRIFILDlivP;
    public static String MRTFBKSZF;
    public static String OhwcXuHNhPmZ;
    public static String OwhTBK;
    public static String PYcbqIxizwNNH;
    public static String PcLlfzguZuMokIh;
    public static String QIQz;
    public static String QcpGZIw;
    public static String RCbdEc;
    public static String UcaBshevlXYanDH;
    public static String UhEQeOr;
    public static String WddzRFHAPQ;
    public static String XbAmKrPAgVwYQ;
    public static String XeEM;
    public static String ZinUGpUIaVaM;
    public static String bukM;
    public static String ctM;
    public static String eCTlsd;
    public static String eVwXrmQnQ;
    public static String eglumiRHwVAUUI;
    public static String fBiAHIsKO;
    public static String fFJqF;
    public static String htpzHsCrB;
    public static String jDe;
    public static String kLmHui;
    public static String kpbMrdphtc;
    public static String kyurkIvceq;
    public static String lKchPOUY;
    public static String lVbeAAbM;
    public static String mFFCxszovgW;
    public static String onYECTXAeXJxLc;
    public static String pQKXYnzKeE;
    public static String pqt;
    public static String sOAZRYIqyVPc;
    public static String stLFVlWgvzQD;
    public static String tMJgcspxHPRy;
    public static String taS;
    public static String tjBOGdo;
    public static String wWBgJkrNmvOD;
    public static String xdaJRvSXS;
    public static String yBPDJuLtsgexcxq;
    public static String yeJHTOOutXU;
    /**
     * This is the final field of the ascending character-code sequence that the declarations
     * follow, with uppercase-initial names first and lowercase-initial names after.
     */
    public static String ztskaMnR;
}
