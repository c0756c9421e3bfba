/*
 * Defers one log call: when executed, it passes the stored message to EventCallback.log, which
 * logs only if the manager has started.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LogEventTask extends SafeRunnable {
    public final EventCallback callback;
    public final String message;

    public LogEventTask(EventCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void execute() {
        this.callback.log(this.message);
    }
}
