/*
 * Error handler that hands each media player error, with its what and extra codes, to a
 * MediaPlayerTask off the main thread and returns false without waiting for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaErrorHandler {

    public final MediaErrorHandler delegate;

    public MediaErrorListener(MediaErrorHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onError(InfoListenerWrapper listener, MediaPlayer player, int what, int extra) {
        TaskRunner.runOffMainThread(new MediaPlayerTask(this, listener, player, what, extra));
        return false;


    }

}
