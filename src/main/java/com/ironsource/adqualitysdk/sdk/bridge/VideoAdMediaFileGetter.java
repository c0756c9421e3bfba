/*
 * Returns the MediaFile of a Yandex VideoAd given as the first argument of invoke.
 * MediaFileUrlGetter in this package takes a MediaFile as its own first argument to read the URL.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoAdMediaFileGetter implements ResultFunction {
    public final YandexAdapter provider;

    public VideoAdMediaFileGetter(YandexAdapter adapter) {
        this.provider = adapter;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        VideoAd videoAd = (VideoAd) arguments.get(0);
        MediaFile mediaFile = videoAd.getMediaFile();
        return mediaFile;
    }
}
