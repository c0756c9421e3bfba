// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.common.VideoController: only the members this project's code uses.
package com.yandex.mobile.ads.common;

public class VideoController {
    public VideoEventListener videoEventListener;

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }
}
