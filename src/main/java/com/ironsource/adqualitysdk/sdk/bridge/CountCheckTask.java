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
        EventPoster handler = sender.sender;
        String countKey = sender.tagSuffix + StringFog.decrypt("", "");
        EventStorage storage = handler.storage;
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
