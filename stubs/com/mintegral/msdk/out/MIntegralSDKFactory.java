// Stand-in for Mintegral (legacy)'s com.mintegral.msdk.out.MIntegralSDKFactory: only the members this project's code uses.
package com.mintegral.msdk.out;

public class MIntegralSDKFactory {
    public static Object mIntegralSDK;

    public static Object getMIntegralSDK() {
        return mIntegralSDK;
    }
}
