/*
 * Declares 46 public static String fields and no code. Each field starts as null, and reads and
 * writes come from other classes, which share one copy per loaded class.
 */
package okhttp3.internal.concurrent.keys;

/**
 * No state lives in instances and no method exists, so the class serves only as a namespace for
 * these fields.
 */
public class lYwFCbTSFVbm {
    /**
     * The fields are unsynchronized and non-volatile, so threads that share them need their own
     * happens-before ordering to see each other's writes.
     */
    public static String AOYIODFwEGBIOc;
    public static String BHOUayFZSkXwMK;
    public static String CTQas;
    public static String DatoGl;
    public static String EEUGcsFjPJOv;
    public static String EvmPsuycvgix;
    public static String JJfIq;
    public static String JkfpTbGckU;
    public static String MpeINI;
    public static String NyFUpgM;
    public static String NyxJqa;
    public static String ONWQUHTywFRNl;
    public static String OXwGXWVTPDWEL;
    public static String OqsTQtuXJa;
    public static String PqfvRcmQFJCOYhV;
    public static String PtjGp;
    public static String PxAJCAo;
    public static String QyPR;
    public static String UZh;
    public static String VACC;
    public static String VXvuxPpraxCG;
    public static String XkmtJGsQy;
    public static String YMUxSgpUQ;
    public static String agPeOZnm;
    public static String bUxkaHdqiA;
    public static String cWmSmXEe;
    public static String ehhiFnr;
    public static String fEU;
    public static String gJQUitl;
    public static String hLETc;
    public static String iLNmBRvtdbCae;
    public static String iptwQBGCURp;
    public static String jIRrelJSd;
    public static String jtHMYh;
    public static String kCEpdgcFvEapKC;
    public static String kUQUZHCMeYfFH;
    public static String mrtYpixQsUQZ;
    public static String oXRE;
    public static String qabjFZVWdw;
    public static String tAAtXcrIyx;
    public static String uOyLAizRet;
    public static String ubdJKuSlMC;
    public static String wwDCSe;
    public static String xdaXAmuJrSDVubq;
    public static String yhcFhqGmJLA;
    /**
     * Reading a field before it is assigned gives null, so callers that dereference it can get a
     * NullPointerException.
     */
    public static String zrgmjDEcOZpLw;
}
