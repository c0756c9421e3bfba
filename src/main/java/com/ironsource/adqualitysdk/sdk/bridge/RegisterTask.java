/*
 * Adds the AdActivityController held by a ClassLoadTask to ActivityTracker's listeners, holding
 * the tracker's lock while adding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RegisterTask extends SafeRunnable {
    public final ClassLoadTask registration;

    public RegisterTask(ClassLoadTask owner) {
        super();
        this.registration = owner;
    }

    @Override
    public final void execute() {
        AdActivityController owner = this.registration.owner;
        // A null owner throws here, before anything is added.
        owner.getClass();
        ActivityTracker registry = ActivityTracker.getInstance();
        synchronized (registry) {
            registry.listeners.add(owner);
        }
    }
}
