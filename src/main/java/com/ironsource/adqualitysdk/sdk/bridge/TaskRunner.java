/*
 * A central dispatcher for threads. It runs tasks on the main thread or posts them there, and it
 * posts tasks, with or without a delay, to one background thread. The background side uses a
 * HandlerThread handler when one could be started at class load and a single-thread scheduled
 * executor otherwise. Exactly one of handler and backgroundExecutor is set. The posting methods
 * catch and log failures instead of throwing them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import strings.table.StringTable;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class TaskRunner {

    /**
     * Bound to the main looper when the class loads, so posts made from any thread run on the main
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler;
    public static final ScheduledExecutorService backgroundExecutor;

    // Up to three attempts to start a background HandlerThread; a failed thread is quit
    // before the next attempt. Without a handler, a single-thread scheduled executor is used.
    static {
        HandlerThread handlerThread;
        Handler initializedHandler = null;
        for (int i = 0; i < 3; i++) {
            try {
                handlerThread = null;
                try {
                    handlerThread = new HandlerThread(StringFog.decrypt("", ""));
                    handlerThread.start();
                    initializedHandler = new Handler(handlerThread.getLooper());
                    // Stops retrying as soon as a handler exists for the started thread's looper.
                    break;
                } catch (Throwable ignored) {
                }
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                }
                AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""), StringFog.decrypt("",
                        ""), true);
            } catch (Throwable ignored) {
                AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), true);
                break;
            }
        }
        handler = initializedHandler;
        // The executor is created only when no handler exists, so the two background paths never
        // coexist.
        backgroundExecutor = initializedHandler == null ? Executors.newSingleThreadScheduledExecutor() : null;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Already on the main thread, the task runs inline and finishes before the call returns;
        // from any other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    public static void runOffMainThread(Runnable runnable) {
        // The reverse rule of runOnMainThread: a call from the main thread is moved to the
        // background thread so it does not block, while a call from any other thread, including
        // the background thread, runs inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToBackground(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToMainThread(Runnable runnable) {
        try {
            mainHandler.post(runnable);
        } catch (Throwable t) {
            AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), false);
        }
    }

    public static void postToMainThreadDelayed(Runnable runnable, long delay) {
        try {
            mainHandler.postDelayed(runnable, delay);
        } catch (Throwable t) {
            AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                            StringTable.get(921)), false);
        }
    }

    /**
     * Both background paths run one task at a time in the order posted, so tasks posted from a
     * single thread keep their order.
     */
    public static void postToBackground(Runnable runnable) {
        try {
            if (handler != null) {
                handler.post(runnable);
            } else if (backgroundExecutor != null) {
                backgroundExecutor.execute(runnable);
            } else {
                AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""), StringFog.decrypt("",
                        ""), false);
            }
        } catch (Throwable t) {
            AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""), StringFog.decrypt("",
                    ""), false);
        }
    }

    public static void postToBackgroundDelayed(Runnable runnable, long delay) {
        try {
            if (handler != null) {
                // The delay is in milliseconds on both paths. The executor branch schedules with
                // TimeUnit.MILLISECONDS so it matches Handler.postDelayed.
                handler.postDelayed(runnable, delay);
            } else if (backgroundExecutor != null) {
                backgroundExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
            } else {
                AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""), StringFog.decrypt("",
                        ""), false);
            }
        } catch (Throwable t) {
            AdQualityLogger.logErrorOptional(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), false);
        }
    }
}
