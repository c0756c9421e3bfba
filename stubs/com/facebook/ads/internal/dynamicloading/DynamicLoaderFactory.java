// Stand-in for Meta Audience Network's com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory: only the members this project's code uses.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static Object dynamicLoader;
    public static Object getDynamicLoader() { return dynamicLoader; }
}
