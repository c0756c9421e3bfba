package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConditionalPostTask extends SafeRunnable {
    public final AdEventBus owner;
    public final String eventName;

    public ConditionalPostTask(AdEventBus eventReporter2, String str) {
        this.owner = eventReporter2;
        this.eventName = str;
    }

    @Override
    public final void execute() {
        if (JsonKeys.EVENT_KEYS.contains(this.eventName)) {
            TaskRunner.postToBackground(new PostTask2(this));
        }
    }
}
