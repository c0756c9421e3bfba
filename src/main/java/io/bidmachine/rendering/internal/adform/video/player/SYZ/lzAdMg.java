/*
 * Holds 35 uninitialized public static String fields and no code. The class works only as a global
 * slot table that other code fills and reads by field name.
 */
package io.bidmachine.rendering.internal.adform.video.player.SYZ;

public class lzAdMg {
    /**
     * Every field here starts as null. A value assigned to one field is shared by all code loaded
     * with this class until it is overwritten.
     */
    public static String CRTbdkRGLtQDcZ;
    public static String CXmEiPGoR;
    public static String CiowWBwcKURS;
    public static String Dee;
    public static String GgRiYznpnzoYnpm;
    public static String GoXmuIiRofgX;
    public static String ILS;
    public static String IPEZ;
    public static String JXjgnks;
    public static String KjPsPiWmsF;
    public static String NmRLpcMSsCMvs;
    public static String SMbRGda;
    public static String SvnvJcZpY;
    public static String UVv;
    public static String XAWkcLQZVHXF;
    public static String XNEgthpZmAhXio;
    public static String ZZbLv;
    public static String akHTzQVAwWw;
    public static String bteUi;
    public static String eljLR;
    public static String enNzCq;
    public static String gdEtq;
    public static String hALFbnExmFK;
    public static String jVpfNw;
    public static String kkMLuzyIm;
    public static String krzXkZSGcqMRIAa;
    public static String ndEgrL;
    public static String rHsHXYrxzDA;
    public static String rdbEMCxcpoODZ;
    public static String sEsSKfK;
    public static String sIWaUaVBhGjbQu;
    public static String uBldPGf;
    public static String uHMiDbvUyBCUUT;
    public static String uHitHUwNYQuFq;
    /**
     * This is the last field of the ascending character-code order used for all declarations in
     * this class.
     */
    public static String yTanxHTjoq;
}
