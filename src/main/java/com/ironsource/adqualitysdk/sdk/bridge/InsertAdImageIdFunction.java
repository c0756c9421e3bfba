/*
 * A ResultFunction that ignores its arguments and context and always returns the ad SDK's
 * R.id.tt_insert_ad_img resource id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class InsertAdImageIdFunction implements ResultFunction {
    public InsertAdImageIdFunction(PangleAdapter bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callcontext) {
        return R.id.tt_insert_ad_img;
    }

    public final PangleAdapter holder;
}
