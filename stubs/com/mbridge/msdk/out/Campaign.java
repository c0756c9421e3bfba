// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.out.Campaign: only the members this project's code uses.
package com.mbridge.msdk.out;

public class Campaign {
}
