/*
 * Holds 47 public static String fields and nothing else, with no initializers and no methods. The
 * class therefore works only as a process-wide table of string slots that other code reads and
 * writes directly by field name.
 */
package com.tiktok.appevents.edp.DrM;

/**
 * Every field is static, so an instance made through the implicit public constructor carries no
 * state of its own, and all access goes through the class name.
 */
public class hSkHrUwYWM {
    /**
     * With no initializer, each field reads as null until an assignment runs. The fields are
     * neither final nor volatile, so reads always fetch the current value, and whether another
     * thread sees a write depends on the callers' own synchronization.
     */
    public static String AYPDukJaPkA;
    public static String AbQUhpN;
    public static String BbhwBHqxliQOf;
    public static String Dni;
    public static String FJGIePUsP;
    public static String GDHLbppFDDkc;
    public static String GrCca;
    public static String NvmMQNZSMXNwfzQ;
    public static String QuI;
    public static String RNnQTmNZ;
    public static String SHC;
    public static String UGpsonC;
    public static String UQJkVlxt;
    public static String UxyUVmUs;
    public static String VHan;
    public static String XXQwEoe;
    public static String XhPPCrqel;
    public static String ZxICFOEee;
    public static String alVScDNiy;
    public static String aqTuN;
    public static String dlPRkXyXqjs;
    public static String eUmjwdABnFCwMb;
    public static String eamWyqmFlH;
    public static String fXilRpqgAC;
    public static String hVpERiPjoqkJzrG;
    public static String hVsDnJAeLoLOViQ;
    public static String kBhJlZmKfxR;
    public static String kXuTgXuaWfpbTY;
    public static String ltKA;
    public static String mfy;
    public static String mjBochMzKS;
    public static String nQJaTIeOJ;
    public static String neVfmn;
    public static String oGgbltVioqM;
    public static String oOOdg;
    public static String oUWsaHRhVqlS;
    public static String pOJdjbCYkZ;
    public static String pQxTl;
    public static String qSMGCIVGdrZ;
    public static String rJlHkQnkU;
    public static String rRiWSHUMdh;
    public static String rexVSDjuMb;
    public static String tzLYc;
    public static String uPRyYPOkhCMl;
    public static String vDtnAODlmLCO;
    public static String xBEFJmvtBwQYC;
    public static String ylNBxgExHkFe;
}
