/*
 * Holds the process-wide activity tracker and its listener set, while subclasses supply the
 * current activity, context attachment and the foreground check. getInstance lazily creates the
 * singleton under the class lock, and adding or reading listeners locks the instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ActivityTracker {
    public static ActivityTracker instance;
    public final HashSet listeners = new HashSet<>();
    public boolean initialized = false;

    static {
        StringFog.decrypt("", "");
    }

    public abstract Activity getCurrentActivity();
    public abstract void attachContext(Application application, Activity activity);

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
               instance = new ApplicationActivityTracker();
        }
        return instance;
    }
    public final synchronized void addListener(ActivityCallbacksBase listener) {
        listeners.add(listener);
    }

    public abstract boolean isAppInForeground();
    /**
     * Returns a fresh ArrayList copy taken under the lock, so callers can iterate it while other
     * threads add listeners.
     */
    public final synchronized ArrayList getListeners() {
        return new ArrayList(listeners);
    }

}
