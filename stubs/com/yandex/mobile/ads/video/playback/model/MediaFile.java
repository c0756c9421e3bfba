// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.video.playback.model.MediaFile: only the members this project's code uses.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    public String url;

    public String getUrl() {
        return url;
    }
}
