// Stand-in for Amazon's com.amazon.device.ads.DTBFetchFactory: only the members this project's code uses.
package com.amazon.device.ads;

public class DTBFetchFactory {
    public static Object instance;
    public static Object getInstance() { return instance; }
}
