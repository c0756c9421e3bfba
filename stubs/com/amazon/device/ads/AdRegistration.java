// Stand-in for Amazon's com.amazon.device.ads.AdRegistration: only the members this project's code uses.
package com.amazon.device.ads;

public class AdRegistration {
    public static Object appKey;
    public static Object getAppKey() { return appKey; }
    public static String version = "0.0.0";
    public static String getVersion() { return version; }
}
