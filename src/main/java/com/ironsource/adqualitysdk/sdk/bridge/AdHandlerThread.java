package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The ad activities the rules declared (show / click / load entries), each with its event type; the overlay
// manager asks it how to treat an activity's views.
public final class AdHandlerThread {
    public static AdHandlerThread instance;
    public final HashMap types = new HashMap();
    public final Handler handler;

    public AdHandlerThread() {
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public static synchronized AdHandlerThread getInstance() {
        if (instance == null) {
            instance = new AdHandlerThread();
        }
        return instance;
    }

    public final synchronized AdEventType getType(Activity activity) {
        return activity != null ? (AdEventType) this.types.get(activity.getClass().getName()) : null;
    }

    public final synchronized boolean shouldShow(Activity activity) {
        return getType(activity) != null;
    }
}
