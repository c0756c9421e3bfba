/*
 * A deferred task that, when run, replaces the AdQualityManager's current segment with the segment
 * captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

public final class SegmentSetter extends SafeRunnable {
    public final AdQualityManager manager;
    public final ISAdQualitySegment segment;

    public SegmentSetter(AdQualityManager manager, ISAdQualitySegment segment) {
        this.manager = manager;
        this.segment = segment;
    }

    @Override
    public final void execute() {
        // The write is done while holding the manager's own lock, so it is ordered with any other
        // code that synchronizes on the same manager.
        synchronized (this.manager) {
            this.manager.segment = this.segment;
        }
    }
}
