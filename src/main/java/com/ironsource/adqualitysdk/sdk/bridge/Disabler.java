package com.ironsource.adqualitysdk.sdk.bridge;

public final class Disabler implements Callback2 {
    public final EventTracker owner;

    public Disabler(EventTracker eventTracker) {
        this.owner = eventTracker;
    }

    @Override
    public final void disable() {
        this.owner.scheduleFlush(false);
    }
}
