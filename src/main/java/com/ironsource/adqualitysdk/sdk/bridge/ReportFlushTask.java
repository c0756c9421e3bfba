/*
 * Deletes one stored event from the reporter's storage, using the same key SendReportTask writes:
 * the reporter's tagSuffix followed by the event key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReportFlushTask extends SafeRunnable {

    public final EventReporter reporter;
    public final EntryHolder event;

    public ReportFlushTask(EventReporter handler, EntryHolder event) {
        reporter = handler;
        this.event = event;
    }

    @Override
    public final void execute() {
        EventReporter sender = reporter;
        sender.sender.remove(sender.tagSuffix + event.key);
    }
}
