package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

/**
 * Returns the game id from the Unity Ads client properties.
 */
public final class GameIdFunction implements ResultFunction {
    public final UnityAdsProvider holder;

    public GameIdFunction(UnityAdsProvider holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ClientProperties.getGameId();
    }
}
