// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.activity.DomainMBCommonActivity: only the members this project's code uses.
package com.mbridge.msdk.activity;

public class DomainMBCommonActivity {
}
