/*
 * Callback that receives the completion wrapper and the media player when playback completes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener {
    void onCompletion(CompletionListenerWrapper host, MediaPlayer mediaPlayer);
}
