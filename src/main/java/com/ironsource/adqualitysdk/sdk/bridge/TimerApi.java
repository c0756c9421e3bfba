/*
 * Script-facing helpers that schedule a runnable on TaskRunner's background thread after a delay,
 * cancel such a runnable, and read the monotonic clock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

import java.util.ArrayList;

// Script functions for delayed tasks and time.
public final class TimerApi extends ArgumentUtils {

    public static Runnable scheduleTimer(ArrayList args) {
        Runnable task = castArgument(args, 0, Runnable.class);
        // The delay is read as milliseconds from any Number argument. The task is returned so the
        // script can later pass the same object to cancelTimer.
        TaskRunner.postToBackgroundDelayed(task, castArgument(args, 1, Number.class).longValue());
        return task;
    }

    public static Boolean cancelTimer(ArrayList args) {
        Runnable task = castArgument(args, 0, Runnable.class);
        // Cancelling works only on the HandlerThread path. Under the executor fallback this
        // returns false and a task that was already scheduled still runs.
        if (TaskRunner.handler == null || task == null) {
            return false;
        }
        TaskRunner.handler.removeCallbacks(task);
        return true;
    }

    public static Long currentTime() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and is not
        // affected by changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }
}
