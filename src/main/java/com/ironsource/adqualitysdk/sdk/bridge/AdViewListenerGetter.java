/*
 * Returns the AdListener currently attached to the AdView given as argument 0, as a ResultFunction
 * that the bridge can call; castArgument supplies the typed view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerGetter implements ResultFunction {
    public final NativeAdHolder adViewController;

    public AdViewListenerGetter(NativeAdHolder adViewController) {
        this.adViewController = adViewController;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext callContext) {
        return ArgumentUtils.castArgument(arguments, 0, AdView.class).getAdListener();
    }
}
