/*
 * Wraps a prepared MediaPlayer and the callback it came from so that, when run as a SafeRunnable,
 * both are handed to the controller's delegate through onPrepared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPreparedTask extends SafeRunnable {

    public final PlayerController controller;
    public final PlayerCallback type;
    public final MediaPlayer player;

    public MediaPreparedTask(PlayerController controller, PlayerCallback type, MediaPlayer mp) {
        this.controller = controller;
        this.type = type;
        this.player = mp;
    }

    @Override
    public final void execute() {
        controller.delegate.onPrepared(type, player);
    }
}
