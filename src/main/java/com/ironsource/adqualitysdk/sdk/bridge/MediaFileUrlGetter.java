/*
 * Returns the URL string of a Yandex playback MediaFile given as the first argument of invoke. It
 * reads neither the stored adapter nor the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlGetter implements ResultFunction {
    public final YandexAdapter provider;

    public MediaFileUrlGetter(YandexAdapter adapter) {
        this.provider = adapter;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        MediaFile mediaFile = (MediaFile) arguments.get(0);
        String url = mediaFile.getUrl();
        return url;
    }
}
