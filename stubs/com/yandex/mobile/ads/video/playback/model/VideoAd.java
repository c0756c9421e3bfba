// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.video.playback.model.VideoAd: only the members this project's code uses.
package com.yandex.mobile.ads.video.playback.model;

import com.yandex.mobile.ads.common.AdInfo;

public class VideoAd {
    public AdInfo info;
    public MediaFile mediaFile;

    public AdInfo getInfo() {
        return info;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}
