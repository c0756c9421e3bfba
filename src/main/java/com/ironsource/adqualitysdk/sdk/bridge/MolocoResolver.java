/*
 * Rule-engine function that ignores its arguments and returns the Moloco singleton instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoResolver implements ResultFunction {

    public final BannerHost owner;

    public MolocoResolver(BannerHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return Moloco.INSTANCE;
    }
}
