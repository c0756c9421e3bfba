// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.out.OnMBMediaViewListener: only the members this project's code uses.
package com.mbridge.msdk.out;

public interface OnMBMediaViewListener {
}
