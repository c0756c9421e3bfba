// Stand-in for Ogury's com.ogury.sdk.Ogury: only the members this project's code uses.
package com.ogury.sdk;

public class Ogury {
    public static String sdkVersion;

    public static String getSdkVersion() {
        return sdkVersion;
    }
}
