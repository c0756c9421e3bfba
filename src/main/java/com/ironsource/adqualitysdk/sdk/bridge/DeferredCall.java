/*
 * Runnable wrapper that captures a reporter, an event and a callback so the report call can run
 * later, when the SafeRunnable executes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DeferredCall extends SafeRunnable
{
    public final DataReporter reporter;
    public final BaseTrackingEvent event;
    public final StringCallback callback;
    
    public DeferredCall(final DataReporter reporter, final BaseTrackingEvent event, final StringCallback callback) {
        this.reporter = reporter;
        this.event = event;
        this.callback = callback;
    }
    
    @Override
    public final void execute() {
        // Passes the captured event and callback to the reporter unchanged.
        this.reporter.report(this.event, this.callback);
    }
}
