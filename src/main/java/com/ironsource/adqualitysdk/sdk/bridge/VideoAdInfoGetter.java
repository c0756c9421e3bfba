/*
 * Returns the info value of a Yandex VideoAd passed as the first argument of invoke, handing it
 * back unchanged. It never reads the adapter field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoAdInfoGetter implements ResultFunction {
    public final YandexAdapter provider;

    public VideoAdInfoGetter(YandexAdapter adapter) {
        this.provider = adapter;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        VideoAd videoAd = (VideoAd) arguments.get(0);
        return videoAd.getInfo();
    }
}
