/*
 * Rule-engine function that ignores its arguments and context and returns the Unity Ads game id
 * from ClientProperties.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

public final class GameIdResolver implements ResultFunction {

    public final UnityAdsProvider owner;

    public GameIdResolver(UnityAdsProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ClientProperties.getGameId();
    }
}
