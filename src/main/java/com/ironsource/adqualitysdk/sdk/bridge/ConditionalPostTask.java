package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConditionalPostTask extends Task {
    public final EventReporter2 owner;
    public final String eventName;

    public ConditionalPostTask(EventReporter2 eventReporter2, String str) {
        this.owner = eventReporter2;
        this.eventName = str;
    }

    @Override
    public final void execute2() {
        if (JsonKeys.EVENT_KEYS.contains(this.eventName)) {
            TaskRunner.submit(new PostTask2(this));
        }
    }
}
