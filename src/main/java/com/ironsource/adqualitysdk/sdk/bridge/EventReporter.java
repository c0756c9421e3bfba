/*
 * Keeps the storage handler plus the prefix and suffix that name one reporter's entries. report
 * posts a SendReportTask to the shared handler, which stores the event unless too many entries are
 * already counted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventReporter {
    /**
     * This is the entry limit checked by SendReportTask; a count of exactly 10000 still allows one
     * more write.
     */
    static final int MAX_COUNT = 10000;

    public final String tagSuffix;
    public final String tagPrefix;
    public final SecureStorage sender;

    static {
        StringFog.decrypt("", "");
    }

    public EventReporter(SecureStorage dataSendHandler, String prefix, String suffix) {
        tagSuffix = suffix;
        tagPrefix = prefix;
        sender = dataSendHandler;
    }

    public final void report(EntryHolder event, StopTask callback) {
        // the monitor is only taken and released; posting happens outside of it
        synchronized (this) {
        }
        SecureStorage.getSharedHandler().post(new SendReportTask(this, event, callback));
    }

    public static String buildTag(EventReporter sender) {
        // The log tag is a fixed string followed by the prefix, so each reporter logs under its
        // own tag.
        return MessageBuilder.build("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(sender.tagPrefix));
    }
}
