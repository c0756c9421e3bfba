// Stand-in for Moloco's com.moloco.sdk.publisher.Moloco: only the members this project's code uses.
package com.moloco.sdk.publisher;

public class Moloco {
    public static Object INSTANCE;
    public static String sdkVersion = "0.0.0";

    public static String getSdkVersion() {
        return sdkVersion;
    }
}
