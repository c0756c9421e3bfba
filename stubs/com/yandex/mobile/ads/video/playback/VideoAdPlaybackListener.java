// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener: only the members this project's code uses.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
