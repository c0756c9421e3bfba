// Stand-in for Chartboost's com.chartboost.sdk.Chartboost: only the members this project's code uses.
package com.chartboost.sdk;

public class Chartboost {
    public static com.chartboost.sdk.ChartboostDelegate delegate;
    public static com.chartboost.sdk.ChartboostDelegate getDelegate() { return delegate; }
    public static void setDelegate(com.chartboost.sdk.ChartboostDelegate value) { delegate = value; }
    public static String sdkVersion = "0.0.0";
    /**
     * Reports the fixed "0.0.0" unless the field is reassigned, unlike Chartboost, which reports
     * its actual SDK version.
     */
    public static String getSDKVersion() { return sdkVersion; }
    public static Object webViewEnabled;
    public static Object isWebViewEnabled() { return webViewEnabled; }
    public static class CBMediation {
    }
}
