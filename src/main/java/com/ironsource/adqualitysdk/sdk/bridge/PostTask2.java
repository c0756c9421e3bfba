package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostTask2 extends SafeRunnable {
    public final ConditionalPostTask owner;

    public PostTask2(ConditionalPostTask conditionalPostTask) {
        this.owner = conditionalPostTask;
    }

    @Override
    public final void execute() {
        this.owner.owner.sink.flush();
    }
}
