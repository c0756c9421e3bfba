/*
 * Bridges a two-argument ResultFunction call to YandexAdapter.videoListenerSetter, attaching a
 * VideoEventListener to a VideoController.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

public final class VideoListenerSetter implements ResultFunction {
    public final YandexAdapter owner;

    public VideoListenerSetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Order matters: element 0 is the controller and element 1 is the listener, so swapping
        // them fails the casts.
        owner.videoListenerSetter(
                (VideoController) arrayList.get(0),
                (VideoEventListener) arrayList.get(1));

        return null;
    }
}
