/*
 * Counts stored entries under the reporter's suffix-based count key and posts a CountTask with
 * that number to the background runner. A failed lookup, including a null database, is caught and
 * gives a count of 0. A null store is outside the try and still throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CountCheckTask extends SafeRunnable {

    public final EventReporter reporter;
    public final InitHandler key;

    public CountCheckTask(EventReporter sender, InitHandler callback) {
        reporter = sender;
        key = callback;
    }

    @Override
    public final void execute() {
        EventReporter sender = this.reporter;
        SecureStorage handler = sender.sender;
        String countKey = sender.tagSuffix + StringFog.decrypt("", "");
        EventStore storage = handler.store;
        storage.getClass();
        int count = 0;
        try {
            count = storage.database.countEntries(countKey);
        } catch (Throwable e) {
            // the count stays 0 when the lookup fails
        }
        TaskRunner.postToBackground(new CountTask(this, count));
    }
}
