/*
 * Wraps a media player's completion listener so that a handler sees each completion first and the
 * original listener, if there is one, still receives it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends ValueHolder implements MediaPlayer.OnCompletionListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final MediaPlayerListener handler;

    public CompletionListenerWrapper(final MediaPlayer.OnCompletionListener delegate, final MediaPlayerListener handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        // Handler failures are logged and swallowed, so the wrapped listener is still called.
        try {
            handler.onCompletion(this, mp);
        } catch (final Throwable e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
        // The delegate given to the constructor is passed to the superclass; when value is null,
        // only the handler runs.
        if (value != null) {
            ((MediaPlayer.OnCompletionListener) value).onCompletion(mp);
        }
    }
}
