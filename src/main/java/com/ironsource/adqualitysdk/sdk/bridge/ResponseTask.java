/*
 * When run, passes a stored response to a callback's onSuccess; it never calls onError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseTask extends SafeRunnable {
    public final HttpResponse response;
    public final ResponseCallback callback;

    public ResponseTask(HttpResponse response, ResponseCallback callback) {
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.onSuccess(this.response);
    }
}
