// Stand-in for Vungle / Liftoff's com.vungle.ads.VungleAds: only the members this project's code uses.
package com.vungle.ads;

public class VungleAds {
    public static String sdkVersion = "0.0.0";

    public static String getSdkVersion() {
        return sdkVersion;
    }
}
