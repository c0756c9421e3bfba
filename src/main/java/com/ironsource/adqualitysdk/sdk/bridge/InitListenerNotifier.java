/*
 * Delivers one init outcome to every registered listener: each gets adQualitySdkInitSuccess when
 * error is null, and adQualitySdkInitFailed with the error and message otherwise.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.Set;

// Tells the app's init listeners the result (posted to the main thread): success when there is no error.
public final class InitListenerNotifier extends SafeRunnable {
    public final Set listeners;
    public final ISAdQualityInitError error;
    public final String message;

    public InitListenerNotifier(Set listeners, ISAdQualityInitError error, String message) {
        this.listeners = listeners;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        // Iterating over a copy lets a listener add or remove listeners in the shared set during
        // its callback without a ConcurrentModificationException; each element is cast, so an
        // element that is not a listener throws ClassCastException.
        for (Object listener : new ArrayList(this.listeners)) {
            if (this.error == null) {
                ((ISAdQualityInitListener) listener).adQualitySdkInitSuccess();
            } else {
                ((ISAdQualityInitListener) listener).adQualitySdkInitFailed(this.error, this.message);
            }
        }
    }
}
