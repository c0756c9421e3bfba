// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.out.NativeListener: only the members this project's code uses.
package com.mbridge.msdk.out;

public interface NativeListener {
    public interface NativeAdListener {
    }

    public interface NativeTrackingListener {
    }
}
