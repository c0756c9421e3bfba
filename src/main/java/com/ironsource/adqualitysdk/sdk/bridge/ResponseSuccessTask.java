/*
 * When run, passes an HTTP response unchanged to the onSuccess of the ResponseHandler's session
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseSuccessTask extends SafeRunnable {
    public final ResponseHandler owner;
    public final HttpResponse target;

    public ResponseSuccessTask(ResponseHandler responseHandler, HttpResponse httpResponse) {
        this.owner = responseHandler;
        this.target = httpResponse;
    }

    @Override
    public final void execute() {
        this.owner.session.callback.onSuccess(this.target);
    }
}
