package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Hands a player's prepared event to its handler off the main thread.
public final class PlayerController implements PreparedCallback {

    public final PreparedCallback delegate;

    public PlayerController(PreparedCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPrepared(PlayerCallback listener, MediaPlayer mp) {
        TaskRunner.postToBackground(new MediaPreparedTask(this, listener, mp));
    }
}
