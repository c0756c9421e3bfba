/*
 * When run, counts the held latch down once; threads waiting on it go on once its count reaches
 * zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaseTask implements Runnable {
    public final CountDownLatch latch;

    public LatchReleaseTask(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void run() {
        this.latch.countDown();
    }
}
