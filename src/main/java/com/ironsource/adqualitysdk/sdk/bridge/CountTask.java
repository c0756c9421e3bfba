/*
 * A background task that hands its stored count to the onCount method of its owner's key object
 * when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CountTask extends SafeRunnable {
    public final CountCheckTask owner;
    public final int count;

    public CountTask(CountCheckTask owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final void execute() {
        this.owner.key.onCount(this.count);
    }
}
