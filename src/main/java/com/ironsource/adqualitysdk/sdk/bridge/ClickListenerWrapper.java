/*
 * Wraps an existing click listener so that an interceptor handles each click first and the
 * original listener still receives it afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClickListenerWrapper extends ValueHolder implements View.OnClickListener {
    public final static String LOG_TAG = StringFog.decrypt("", "");
    public final ClickInterceptor clickInterceptor;

    public ClickListenerWrapper(View.OnClickListener scapegoat, ClickInterceptor clickInterceptor) {
        super(scapegoat);
        this.clickInterceptor = clickInterceptor;
    }

    @Override
    public final void onClick(View v) {
        // Any Throwable from the interceptor is logged and swallowed, so a failing interceptor
        // cannot stop the original listener from running.
        try {
            clickInterceptor.handleClick(this, v);
        } catch (Throwable th) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), th, false);
        }
        // The original listener was passed to the superclass constructor and may be null, in which
        // case only the interceptor sees the click.
        View.OnClickListener listener = (View.OnClickListener) value;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
