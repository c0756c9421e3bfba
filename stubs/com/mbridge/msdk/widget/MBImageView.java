// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.widget.MBImageView: only the members this project's code uses.
package com.mbridge.msdk.widget;

public class MBImageView {
}
