/*
 * On a reconnect notification, asks the owning EventTracker to schedule a flush, passing false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Disabler implements ReconnectListener {
    public final EventTracker owner;

    public Disabler(EventTracker eventTracker) {
        this.owner = eventTracker;
    }

    @Override
    public final void onNotify() {
        this.owner.scheduleFlush(false);
    }
}
