/*
 * A script function that sets argument 1 as the AdListener of the AdManagerAdView in argument 0
 * and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerAdViewListenerSetter implements ResultFunction {
    public final NativeAdHolder holder;

    public AdManagerAdViewListenerSetter(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        // Throws NullPointerException if the holder is null, before the arguments are read.
        holder.getClass();
        AdManagerAdView view = ArgumentUtils.castArgument(args, 0, AdManagerAdView.class);
        holder.getClass();
        view.setAdListener(ArgumentUtils.castArgument(args, 1, AdListener.class));
        return null;
    }
}
