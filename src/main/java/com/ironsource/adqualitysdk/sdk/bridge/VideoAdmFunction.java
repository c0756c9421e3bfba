/*
 * Returns the adm of the Ad.Video passed as argument 0, cast directly. The owner AdBridge is only
 * dereferenced by getClass(), so a null owner throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class VideoAdmFunction implements ResultFunction {

    public final AdBridge owner;

    public VideoAdmFunction(AdBridge adBridge) {
        this.owner = adBridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdBridge adBridge = this.owner;
        Ad.Video video = (Ad.Video) arrayList.get(0);
        adBridge.getClass();
        return video.getAdm();
    }
}
