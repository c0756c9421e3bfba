package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostTask extends SafeRunnable {
    public final AdQualityManager2 owner;

    public PostTask(AdQualityManager2 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute2() {
        TaskRunner.submitAsync(new PostAction(this));
    }
}
