/*
 * Wraps a media player's info listener so that each info event first goes to an error handler and
 * then to the original listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InfoListenerWrapper extends ValueHolder implements MediaPlayer.OnInfoListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final MediaErrorHandler errorHandler;

    public InfoListenerWrapper(final MediaPlayer.OnInfoListener delegate, final MediaErrorHandler errorHandler) {
        super(delegate);
        this.errorHandler = errorHandler;
    }

    @Override
    public final boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        try {
            // The handler's boolean is ignored and its exceptions are logged, so neither can stop
            // delivery to the delegate.
            errorHandler.onError(this, mp, what, extra);
        } catch (final Throwable e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
        // The delegate's answer is returned; with no delegate, the event is reported as not
        // handled.
        if (value != null) {
            return ((MediaPlayer.OnInfoListener) value).onInfo(mp, what, extra);
        }
        return false;
    }
}
