/*
 * Follows the app's activity lifecycle to know the current activity and whether the app is in the
 * foreground, and passes each lifecycle callback on to the registered listeners. attachContext has
 * to run first: it stores the application once, seeds the current activity and registers this
 * object for lifecycle callbacks. Started activities are counted in a weak map, and the first
 * start and the last stop outside a configuration change become foreground and background events.
 * Each activity that becomes current is also posted to a background ActivityTask. Every callback
 * catches exceptions and logs them, so a failing listener does not throw into the app's lifecycle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ApplicationActivityTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Started activities, each mapped to true and held weakly. Its size drives isAppInForeground
     * and the foreground and background events.
     */
    public final WeakHashMap activeActivities = new WeakHashMap();
    /**
     * The latest current activity, held weakly; getCurrentActivity returns null once it has been
     * collected.
     */
    public WeakReference activityRef;
    /**
     * Set only by the first attachContext; while it is non-null, later calls register nothing
     * again.
     */
    public WeakReference applicationRef;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            // Locks on the ActivityTracker class rather than on this, and wakes threads waiting on
            // that class once the first activity is known.
            synchronized (ActivityTracker.class) {
                // Only the first created activity becomes current here; after that, resume is what
                // replaces it.
                if (this.activityRef == null) {
                    this.activityRef = new WeakReference<>(activity);
                    TaskRunner.postToBackground(new ActivityTask(activity));
                    ActivityTracker.class.notifyAll();
                }
            }
            // Iterates getListeners() directly, while the destroy, pause, resume and save
            // callbacks copy the listeners under the lock first.
            Iterator<ActivityCallbacksBase> it = ((ArrayList<ActivityCallbacksBase>) getListeners()).iterator();
            while (it.hasNext()) {
                it.next().onActivityCreated(activity, bundle);
            }
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            // The copy is taken under the lock, so listeners can be added or removed while they
            // are being called.
            ArrayList<ActivityCallbacksBase> listenersCopy = new ArrayList<>();
            synchronized (this) {
                listenersCopy.addAll(listeners);
            }
            Iterator<ActivityCallbacksBase> it = listenersCopy.iterator();
            while (it.hasNext()) {
                it.next().onActivityDestroyed(activity);
            }
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            ArrayList<ActivityCallbacksBase> listenersCopy = new ArrayList<>();
            synchronized (this) {
                listenersCopy.addAll(listeners);
            }
            Iterator<ActivityCallbacksBase> it = listenersCopy.iterator();
            while (it.hasNext()) {
                it.next().onActivityPaused(activity);
            }
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            ArrayList<ActivityCallbacksBase> listenersCopy;
            // A resumed activity always becomes the current one and is posted to the background
            // task, without taking the lock.
            this.activityRef = new WeakReference<>(activity);
            TaskRunner.postToBackground(new ActivityTask(activity));
            synchronized (this) {
                listenersCopy = new ArrayList<>();
                listenersCopy.addAll(listeners);
            }
            for (ActivityCallbacksBase listener : listenersCopy) {
                listener.onActivityResumed(activity);
            }
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            ArrayList<ActivityCallbacksBase> listenersCopy;
            synchronized (this) {
                listenersCopy = new ArrayList<>();
                listenersCopy.addAll(listeners);
            }
            for (ActivityCallbacksBase listener : listenersCopy) {
                listener.onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            // Sets the current activity only if no earlier create or resume has set it.
            if (this.activityRef == null) {
                this.activityRef = new WeakReference<>(activity);
                TaskRunner.postToBackground(new ActivityTask(activity));
            }
            synchronized (this) {
                // the activity that stop leaves out is not counted either
                if (!activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    this.activeActivities.put(activity, true);
                }
            }
            for (ActivityCallbacksBase listener : (ArrayList<ActivityCallbacksBase>) getListeners()) {
                listener.onActivityStarted(activity);
            }
            if (!activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                synchronized (this) {
                    // first started activity and not a configuration change
                    if (this.activeActivities.size() == 1 && !this.initialized) {
                        notifyStarted(activity);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            for (ActivityCallbacksBase listener : (ArrayList<ActivityCallbacksBase>) getListeners()) {
                listener.onActivityStopped(activity);
            }
            // Here the field holds whether the stop is part of a configuration change;
            // onActivityStarted reads it, so a recreated activity does not raise a second
            // foreground event.
            this.initialized = activity.isChangingConfigurations();
            int size;
            synchronized (this) {
                // Only activities that were counted on start are removed; for any other activity,
                // size stays -1 and no background event fires.
                if (this.activeActivities.containsKey(activity) && !activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    this.activeActivities.remove(activity);
                    size = this.activeActivities.size();
                } else {
                    size = -1;
                }
            }
            // last started activity stopped and not a configuration change
            if (size > -1 && size == 0 && !this.initialized) {
                // Example: with two started activities, stopping one leaves size 1 and nothing
                // fires; stopping the second leaves 0, and unless the configuration is changing,
                // listeners get onActivityBackgrounded.
                notifyStopped(activity);
            }
        } catch (Exception e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final synchronized boolean isAppInForeground() {
        return this.activeActivities.size() > 0;
    }

    /**
     * Sends onActivityForegrounded to a snapshot of the listeners; onActivityStarted calls it when
     * the count reaches one.
     */
    public final void notifyStarted(Activity activity) {
        ArrayList<ActivityCallbacksBase> listenersCopy;
        synchronized (this) {
            listenersCopy = new ArrayList<>();
            listenersCopy.addAll(listeners);
        }
        for (ActivityCallbacksBase listener : listenersCopy) {
            listener.onActivityForegrounded(activity);
        }
    }

    @Override
    public final Activity getCurrentActivity() {
        // Read without the lock; a concurrent swap of the field gives either the old reference or
        // the new one.
        Reference reference = this.activityRef;
        if (reference != null) {
            return (Activity) reference.get();
        }
        return null;
    }

    /**
     * Sends onActivityBackgrounded to a snapshot of the listeners once the started count drops to
     * zero.
     */
    public final void notifyStopped(Activity activity) {
        ArrayList<ActivityCallbacksBase> listenersCopy;
        synchronized (this) {
            listenersCopy = new ArrayList<>();
            listenersCopy.addAll(listeners);
        }
        for (ActivityCallbacksBase listener : listenersCopy) {
            listener.onActivityBackgrounded(activity);
        }
    }

    @Override
    public final void attachContext(Application application, Activity activity) {
        synchronized (this) {
            // Only the first call takes effect. The activity passed in is counted as started, so
            // the app reads as foreground before any lifecycle callback arrives.
            if (this.applicationRef == null) {
                this.applicationRef = new WeakReference<>(application);
                if (activity != null) {
                    this.activityRef = new WeakReference<>(activity);
                    TaskRunner.postToBackground(new ActivityTask(activity));
                    // This takes the same monitor again, and Java monitors are reentrant, so it
                    // does not block.
                    synchronized (this) {
                        this.activeActivities.put(activity, Boolean.TRUE);
                    }
                }
                // Registration comes after the fields are set and under the lock, so the first
                // callbacks see the seeded state.
                application.registerActivityLifecycleCallbacks(this);
            }
        }
    }
}
