// Stand-in for FiveAd's com.five_corp.ad.FiveAd: only the members this project's code uses.
package com.five_corp.ad;

public class FiveAd {
    public static String sdkSemanticVersion = "0.0.0";
    public static String getSdkSemanticVersion() { return sdkSemanticVersion; }
    public static Object singleton;
    public static Object getSingleton() { return singleton; }
}
