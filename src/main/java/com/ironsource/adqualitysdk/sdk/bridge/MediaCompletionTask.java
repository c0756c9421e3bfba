/*
 * SafeRunnable that delivers a media player completion to the controller's handler, passing along
 * the listener wrapper and player it captured when it was created, on whatever thread runs the
 * task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaCompletionTask extends SafeRunnable {
    public final CompletionController controller;
    public final MediaPlayer player;
    public final CompletionListenerWrapper listener;

    public MediaCompletionTask(CompletionController controller, CompletionListenerWrapper listener, MediaPlayer player) {
        this.controller = controller;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void execute() {
        controller.handler.onCompletion(listener, player);
    }
}
