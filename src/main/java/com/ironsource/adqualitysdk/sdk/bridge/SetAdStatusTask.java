/*
 * Task that looks up an ad's StatusReporter by id and moves it to the ERROR status with the given
 * reason. Ids with no entry are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Task that marks a registered ad as failed with the given reason.
 */
public final class SetAdStatusTask extends SafeRunnable {

    public final ServiceStateManager registry;
    public final String isAdId;
    public final AdErrorType reason;

    public SetAdStatusTask(ServiceStateManager registry, String isAdId, AdErrorType reason) {
        this.registry = registry;
        this.isAdId = isAdId;
        this.reason = reason;
    }

    @Override
    public final void execute() {
        StatusReporter statusReporter = registry.getState(isAdId);
        if (statusReporter != null) {
            // The reason must be set before setStatus, because setStatus(ERROR) keeps it while any
            // other status resets it to NONE.
            statusReporter.reasonCode = reason;
            statusReporter.setStatus(AdEventType.ERROR);
        }
    }
}
