// Stand-in for Ogury Presage (legacy)'s io.presage.common.PresageSdk: only the members this project's code uses.
package io.presage.common;

public class PresageSdk {
    public static String adsSdkVersion;

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
