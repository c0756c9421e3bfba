// Stand-in for Vungle / Liftoff's com.vungle.warren.BuildConfig: only the members this project's code uses.
package com.vungle.warren;

public class BuildConfig {
    public static String VERSION_NAME = "0.0.0";
}
