/*
 * Installs a listener on an AdView through the bridge. Argument 0 is the AdView and argument 1 is
 * the AdListener to set, and castArgument obtains both in their typed form.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerSetter implements ResultFunction {
    public final NativeAdHolder adViewController;

    public AdViewListenerSetter(NativeAdHolder adViewController) {
        this.adViewController = adViewController;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext callContext) {

        AdView adView = ArgumentUtils.castArgument(arguments, 0, AdView.class);
        adView.setAdListener(ArgumentUtils.castArgument(arguments, 1, AdListener.class));

        // Returns null because the call is made only for its side effect on the view.
        return null;
    }
}
