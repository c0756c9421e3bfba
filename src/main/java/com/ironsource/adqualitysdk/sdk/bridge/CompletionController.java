package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Hands a player's completion event to its handler off the main thread.
public final class CompletionController implements MediaPlayerListener {

    public final MediaPlayerListener handler;

    public CompletionController(MediaPlayerListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onCompletion(CompletionListenerWrapper listener, MediaPlayer mp) {
        TaskRunner.postToBackground(new MediaCompletionTask(this, listener, mp));
    }
}
