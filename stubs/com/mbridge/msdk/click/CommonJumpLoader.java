// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.click.CommonJumpLoader: only the members this project's code uses.
package com.mbridge.msdk.click;

public class CommonJumpLoader {
}
