/*
 * Calls scheduleFlush(false) on the pair's EventTracker, then runs the pair's ConditionalPostTask
 * directly if one is set. Exceptions from that handler are logged and swallowed, so they do not
 * escape this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StopTask extends SafeRunnable {
    public final HandlerPair tracker;

    public StopTask(HandlerPair handlerPair) {
        this.tracker = handlerPair;
    }

    @Override
    public final void execute() {
        EventTracker eventTracker = this.tracker.owner;
        eventTracker.scheduleFlush(false);
        ConditionalPostTask conditionalPostTask = this.tracker.handler;
        if (conditionalPostTask != null) {
            try {
                // Runs on the current thread instead of being posted, and the handler itself posts
                // a flush only for listed event names.
                conditionalPostTask.execute();
            } catch (Exception e) {
                ErrorLogger.logExceptionDetailed(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false, false, true);
            }
        }
    }
}
