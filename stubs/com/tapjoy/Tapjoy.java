// Stand-in for Tapjoy's com.tapjoy.Tapjoy: only the members this project's code uses.
package com.tapjoy;

public class Tapjoy {
    public static String version = "0.0.0";

    public static String getVersion() {
        return version;
    }
}
