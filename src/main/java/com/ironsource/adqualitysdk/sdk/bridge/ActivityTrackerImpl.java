/*
 * Tracker variant that keeps only an application Context and answers the foreground question by
 * scanning running processes through ActivityManager; it never reports a current activity.
 * attachContext must have stored a context before isAppInForeground is called, because the check
 * dereferences it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.List;

public final class ActivityTrackerImpl extends ActivityTracker {
    public Context context;

    @Override
    public final Activity getCurrentActivity() {
        return null;
    }

    @Override
    public final synchronized void attachContext(Application application, Activity activity) {
        // The application argument wins when both are given; if both are null, the previously
        // stored context is kept.
        if (application != null) {
            this.context = application.getApplicationContext();
        } else if (activity != null) {
            this.context = activity.getApplicationContext();
        }

    }

    @Override
    public final boolean isAppInForeground() {
        List appProcesses = ((ActivityManager) this.context.getSystemService(StringFog.decrypt("",""))).getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        } else {
            String packageName = this.context.getPackageName();
            Iterator iterator = appProcesses.iterator();

            ActivityManager.RunningAppProcessInfo info;
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            do {
                // Keeps scanning until one process has foreground importance and carries this
                // package's name; running out of entries gives false, so a foreground process from
                // another package never matches.
                if (!iterator.hasNext()) {
                    return false;
                }

                info = (ActivityManager.RunningAppProcessInfo) iterator.next();
            } while(info.importance != 100 || !info.processName.equals(packageName));

            return true;
        }
    }
}
