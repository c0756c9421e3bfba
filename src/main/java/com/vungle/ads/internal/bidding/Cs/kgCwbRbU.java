/*
 * Groups 44 public static String fields with no initializers or methods. The class acts as a
 * global, mutable store of strings that callers reach directly, so its whole state is whatever was
 * last assigned to each field.
 */
package com.vungle.ads.internal.bidding.Cs;

public class kgCwbRbU {
    /**
     * Each field defaults to null. Callers that read a field before anything assigns it get null
     * rather than an empty string, and a null check is the only way to tell that the field is
     * unset.
     */
    public static String AEHOXvEwAbdh;
    public static String BHq;
    public static String CUZ;
    public static String DeEBxjYH;
    public static String EBgBzhMGZ;
    public static String LJvQFfY;
    public static String LOx;
    public static String MYVFVYS;
    public static String OEIF;
    public static String OhDjceNQbCBJL;
    public static String PTeQWCOyKwC;
    public static String QCyX;
    public static String QHGQJtHQPCLe;
    public static String QxjC;
    public static String RCajynQED;
    public static String SktNjUyAChJp;
    public static String UvhwKbyBhQdnaw;
    public static String VGThqa;
    public static String XFAuqsr;
    public static String XyTRr;
    public static String acB;
    public static String agveklpHsPRvhs;
    public static String cIkRQVrt;
    public static String dcYMqmbCyqfnLQV;
    public static String ddtMUYMEW;
    public static String dgGdUAgCXSUycd;
    public static String dvZx;
    public static String gbtK;
    public static String hPfNYc;
    public static String hcUHvaartlYkRzS;
    public static String jYEy;
    public static String kSJF;
    public static String kvFASohicnZ;
    public static String lBzun;
    public static String nkjuMFiefHJwIKm;
    public static String qsNyavfQuYQicp;
    public static String rmqGuPR;
    public static String rmshvRZzE;
    public static String thnCDjtjphEHa;
    public static String twDzvZJ;
    public static String wnd;
    public static String xuTDlFZcEjqnEM;
    public static String yJUWU;
    /**
     * This is the last field in the ascending character-code ordering used throughout the class,
     * with uppercase-initial names placed before lowercase ones.
     */
    public static String zSnR;
}
