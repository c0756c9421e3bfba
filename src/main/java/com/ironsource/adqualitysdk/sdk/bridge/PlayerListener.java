/*
 * Wraps a MediaPlayer's seek-complete listener. onSeekComplete first hands the event to callback,
 * then forwards it to the wrapped listener held in value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Stands in a media player's seek-complete listener: reports, then calls the player's own listener.
public final class PlayerListener extends ValueHolder implements MediaPlayer.OnSeekCompleteListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final SeekCompleteCallback callback;

    public PlayerListener(final MediaPlayer.OnSeekCompleteListener delegate, final SeekCompleteCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(final MediaPlayer mp) {
        // A failure in the callback is logged and swallowed, so the player's own listener is still
        // called.
        try {
            callback.dispatch(this, mp);
        } catch (final Throwable e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
        // The wrapped listener may be null; then only the callback sees the seek event.
        if (value != null) {
            ((MediaPlayer.OnSeekCompleteListener) value).onSeekComplete(mp);
        }
    }
}
