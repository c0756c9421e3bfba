// Stand-in for HyprMX's com.hyprmx.android.sdk.core.HyprMX: only the members this project's code uses.
package com.hyprmx.android.sdk.core;

public class HyprMX {
    public static String version = "0.0.0";
    public static String getVersion() { return version; }
}
