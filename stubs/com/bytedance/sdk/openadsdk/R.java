// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.R: only the members this project's code uses.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class id {
        public static final int tt_insert_ad_img = 0x7f0b0001;
    }
}
