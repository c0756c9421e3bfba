package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask2 extends SafeRunnable {

    public final PlayerController controller;
    public final PlayerCallback type;
    public final MediaPlayer player;

    public MediaPlayerTask2(PlayerController controller, PlayerCallback type, MediaPlayer mp) {
        this.controller = controller;
        this.type = type;
        this.player = mp;
    }

    @Override
    public final void execute() {
        controller.delegate.onPrepared(type, player);
    }
}
