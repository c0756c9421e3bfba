/*
 * Lazily created singleton that holds pending runnables keyed by callback, plus a flag that marks
 * an active flush cycle. scheduleFlush starts that cycle through FrameFlushTask, which reposts the
 * runnables on a main-looper handler each frame until the flag is cleared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class FrameDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ForegroundTracker listener;
    public FrameCallback frameCallback;
    public static FrameDispatcher instance;
    public final HashMap pending = new HashMap();
    public boolean scheduled;

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
            // The start task is queued only once, when the instance is first created.
            TaskRunner.postToBackground(new DeferredStartTask(instance));
        }
        return instance;
    }

    public static void scheduleFlush(FrameDispatcher frameDispatcher) {
        // A cycle starts only if none is already scheduled and at least one runnable is pending.
        if (!frameDispatcher.scheduled && !new HashMap(frameDispatcher.pending).isEmpty()) {
            frameDispatcher.scheduled = true;
            TaskRunner.postToBackground(new FrameFlushTask(frameDispatcher));
        }
    }
}
