// Stand-in for Chartboost's com.chartboost.sdk.g: only the members this project's code uses.
package com.chartboost.sdk;

public class g {
    public static Object d;
}
