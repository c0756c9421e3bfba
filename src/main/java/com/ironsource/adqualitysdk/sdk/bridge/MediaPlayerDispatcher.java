/*
 * SeekCompleteCallback that does nothing on the calling thread. It posts a MediaSeekCompleteTask
 * carrying itself, the listener and the player to the background task runner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerDispatcher implements SeekCompleteCallback {

    public final SeekCompleteCallback delegate;

    public MediaPlayerDispatcher(SeekCompleteCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(PlayerListener listener, MediaPlayer mp) {
        TaskRunner.postToBackground(new MediaSeekCompleteTask(this, listener, mp));
    }
}
