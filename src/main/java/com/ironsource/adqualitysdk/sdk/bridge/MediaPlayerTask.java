/*
 * Defers a media player error. It stores the player, the what and extra codes and a listener
 * wrapper, and when executed it forwards them to the delegate of its MediaErrorListener through
 * onError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends SafeRunnable {
    public final MediaErrorListener owner;
    public final InfoListenerWrapper listener;
    public final MediaPlayer player;
    public final int what;
    public final int extra;

    public MediaPlayerTask(MediaErrorListener owner, InfoListenerWrapper listener, MediaPlayer player, int what, int extra) {
        this.owner = owner;
        this.listener = listener;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void execute() {
        this.owner.delegate.onError(this.listener, this.player, this.what, this.extra);
    }
}
