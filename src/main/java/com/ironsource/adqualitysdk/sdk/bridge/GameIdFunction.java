package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

/**
 * Returns the game id from the Unity Ads client properties.
 */
public final class GameIdFunction implements ArgFunction {
    public final BannerHolder holder;

    public GameIdFunction(BannerHolder holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList<Object> args, AdBridge ctx) {
        return ClientProperties.getGameId();
    }
}
