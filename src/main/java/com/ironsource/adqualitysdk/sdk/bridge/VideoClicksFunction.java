/*
 * Returns the video click entries of a VPAID AdParams passed as the first call argument, without
 * changing them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksFunction implements ResultFunction {
    public final AdDataHolder provider;
    
    public VideoClicksFunction(AdDataHolder provider) {
        this.provider = provider;
    }
    
    @Override
    public Object invoke(ArrayList arguments, CallContext callContext) {
        // A first argument that is not an AdParams throws ClassCastException, and a null one
        // throws NullPointerException at the getter.
        AdParams adParams = (AdParams) arguments.get(0);
        
        return adParams.getVideoClicks();
    }
}
