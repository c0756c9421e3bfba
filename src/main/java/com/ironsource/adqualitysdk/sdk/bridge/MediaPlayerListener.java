package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener {
    void onPrepared(CompletionListenerWrapper host, MediaPlayer mediaPlayer);
}
