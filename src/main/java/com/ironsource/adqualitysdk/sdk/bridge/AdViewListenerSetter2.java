package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdViewListenerSetter2 implements ArgFunction {
    public final AdManagerHolder holder;

    public AdViewListenerSetter2(AdManagerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, AdBridge bridge) {
        holder.getClass();
        AdManagerAdView view = (AdManagerAdView) ArgCaster.castArgument(args, 0, AdManagerAdView.class);
        holder.getClass();
        view.setAdListener((AdListener) ArgCaster.castArgument(args, 1, AdListener.class));
        return null;
    }
}
