// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.foundation.tools.FastKV: only the members this project's code uses.
package com.mbridge.msdk.foundation.tools;

public class FastKV {
}
