/*
 * Pairs an EventTracker with a ConditionalPostTask, both fixed at construction, with no behavior
 * of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class HandlerPair {
    public final EventTracker owner;
    public final ConditionalPostTask handler;

    public HandlerPair(EventTracker eventTracker, ConditionalPostTask conditionalPostTask) {
        this.owner = eventTracker;
        this.handler = conditionalPostTask;
    }
}
