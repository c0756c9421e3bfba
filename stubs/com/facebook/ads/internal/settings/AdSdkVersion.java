// Stand-in for Meta Audience Network's com.facebook.ads.internal.settings.AdSdkVersion: only the members this project's code uses.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static String version = "0.0.0";
}
