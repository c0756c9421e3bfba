package com.ironsource.adqualitysdk.sdk.bridge;

public final class DispatchTask2 extends Task {
    public final ResponseHandler owner;
    public final HttpResponse target;

    public DispatchTask2(ResponseHandler responseHandler, HttpResponse httpResponse) {
        this.owner = responseHandler;
        this.target = httpResponse;
    }

    @Override
    public final void execute2() {
        this.owner.session.callback.onSuccess(this.target);
    }
}
