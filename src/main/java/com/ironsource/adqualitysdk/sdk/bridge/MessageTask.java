/*
 * Runnable that, when executed, passes its stored message string to the target callback's
 * onResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class MessageTask extends SafeRunnable {
    public final StringCallback target;
    public final String message;

    public MessageTask(StringCallback target, String key, String message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public final void execute() {
        this.target.onResult(message);
    }
}
