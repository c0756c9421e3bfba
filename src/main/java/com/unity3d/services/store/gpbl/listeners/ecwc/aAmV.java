/*
 * Declares 57 public static String fields and no behavior. The class serves as one shared, mutable
 * set of string values that any code loaded with it can read or overwrite by name, with no method
 * standing between callers and the data.
 */
package com.unity3d.services.store.gpbl.listeners.ecwc;

/**
 * The class has no instance fields, so the implicit public no-argument constructor gives objects
 * that hold nothing, and every read or write is a static access.
 */
public class aAmV {
    /**
     * Field names run in ascending character-code order, with uppercase initials before lowercase,
     * from this field down to the last one.
     */
    public static String AmwtQKsxBNS;
    public static String BkP;
    public static String CCMaKxXBRBVHFq;
    public static String CTs;
    public static String CapYgckJanTtJv;
    public static String DvAC;
    public static String FFmSambEFU;
    public static String FHEXAhwS;
    public static String FjpYnzxZoX;
    public static String JxzP;
    public static String KjbzBVhCPI;
    public static String MaJsQOLNNuzlOQ;
    public static String NgQeXArsexIqk;
    public static String QgQdaReq;
    public static String QtKnOcmLTIQsF;
    public static String TAXtaHqKu;
    public static String TIUNscVW;
    public static String UnykGmQoyVjJ;
    public static String ViEiYd;
    public static String WHzpYi;
    public static String WoxzpUwZO;
    public static String XCZkmiE;
    public static String XTaHUkPbBx;
    public static String YivtVvUOrebXTn;
    public static String ZnjtlvvgoCOQ;
    public static String aClfPqsamC;
    public static String bBIG;
    public static String bLFwRmUGKUP;
    public static String bQIdyOaOBSR;
    public static String cIyCMtnbhmI;
    public static String dJFTBEcnM;
    public static String dYo;
    public static String dssqkLZQqS;
    public static String eNa;
    public static String fZQ;
    public static String fdFUlRdcCipWGzS;
    public static String hVs;
    public static String jHOyPoDudxAi;
    public static String lCfbvS;
    public static String lKAnsowlI;
    public static String liaiGlbqzGz;
    public static String mRXXMphtBbP;
    public static String mTeJlgkUYaqH;
    public static String oTf;
    public static String oWPksKpVoyzHYsf;
    public static String odIokxHIKpEq;
    public static String pGaEplnxF;
    public static String pNOBuB;
    public static String qXQzxxE;
    public static String rsl;
    public static String sEuJsPpqM;
    public static String vlUxJVKt;
    public static String vuBA;
    public static String xOdPqGRxxGHoC;
    public static String xYjtYpEgAukqbsW;
    public static String yIaDSQKd;
    /**
     * Like every field above it, this one starts as null and stays null until assigned. Because
     * the field is not final, a reassignment replaces the value for every later reader in the
     * process.
     */
    public static String zoaCvTBWM;
}
