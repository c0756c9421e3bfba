/*
 * Packages a seek-complete event, the listener it came from and its MediaPlayer, so that when run
 * as a SafeRunnable they are passed together to the dispatcher's delegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaSeekCompleteTask extends SafeRunnable {
    public final MediaPlayerDispatcher owner;
    public final PlayerListener source;
    public final MediaPlayer player;

    public MediaSeekCompleteTask(MediaPlayerDispatcher owner, PlayerListener source, MediaPlayer player) {
        super();
        this.owner = owner;
        this.source = source;
        this.player = player;
    }

    @Override
    public final void execute() {
        this.owner.delegate.dispatch(this.source, this.player);
    }
}
