/*
 * Wraps a MediaPlayer's prepared listener. onPrepared first hands the event to callback, then
 * forwards it to the wrapped listener held in value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Stands in a media player's prepared listener: reports, then calls the player's own listener.
public final class PlayerCallback extends ValueHolder implements MediaPlayer.OnPreparedListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final PreparedCallback callback;

    public PlayerCallback(final MediaPlayer.OnPreparedListener delegate, final PreparedCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        // A failure in the callback is logged and swallowed, so the player's own listener still
        // runs.
        try {
            callback.onPrepared(this, mp);
        } catch (final Throwable e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
        // The wrapped listener may be null, in which case only the callback sees the event.
        if (value != null) {
            ((MediaPlayer.OnPreparedListener) value).onPrepared(mp);
        }
    }
}
