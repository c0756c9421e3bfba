/*
 * Bridge function that attaches the AdListener in argument 1 to the PublisherAdView in argument 0
 * and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

/**
 * GMS PublisherAdView holder — sets AdListener.
 */
public final class AdListenerBinder implements ResultFunction {
    public final NativeAdHolder host;

    public AdListenerBinder(NativeAdHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        // getClass() is called only for its implicit null check, so a null holder throws
        // NullPointerException before either argument is cast.
        host.getClass();
        PublisherAdView view = ArgumentUtils.castArgument(args, 0, PublisherAdView.class);
        host.getClass();
        AdListener listener = ArgumentUtils.castArgument(args, 1, AdListener.class);
        view.setAdListener(listener);
        return null;
    }
}
