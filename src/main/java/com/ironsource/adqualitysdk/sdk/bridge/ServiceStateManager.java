/*
 * Keeps StatusReporter entries by name in a HashMap, which StateSetTask, StateUpdateTask and
 * ClearCacheTask read or change. allStatesReady is synchronized, while getState and direct access
 * to the map are not.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class ServiceStateManager {

    public final HashMap<String, StatusReporter> states = new HashMap<>();

    public ServiceStateManager() {
        new Handler(Looper.getMainLooper());
    }

    public final StatusReporter getState(String str) {
        HashMap<String, StatusReporter> hashMap = this.states;
        if (hashMap != null) {
            return hashMap.get(str);
        }
        return null;
    }

    // True when all expected states are ready and at least one other known state is ready too.
    public final synchronized boolean allStatesReady(boolean checkRequired) {
        ArrayList<String> arrayList = new ArrayList<>();
        // With checkRequired, every name in ClassCheck.KNOWN_NAMES must be ready. Otherwise only
        // ClassCheck.defaultName must be. Names are lowercased before lookup, so only entries
        // stored under lowercase keys are found.
        if (checkRequired) {
            for (String str : ClassCheck.KNOWN_NAMES) {
                arrayList.add(str.toLowerCase());
            }
        } else {
            arrayList.add(ClassCheck.defaultName.toLowerCase());
        }

        for (String str2 : arrayList) {
            StatusReporter statusReport = getState(str2);
            // A missing entry counts as not ready and ends the check at once.
            if (statusReport == null || statusReport.status != AdEventType.READY) {
                return false;
            }
        }

        // Example: required names {a} are ready. A map of {a: READY, b: not ready} gives false,
        // and adding c: READY makes it true. A map holding only required names gives false.
        HashMap<String, StatusReporter> hashMap = this.states;
        if (hashMap != null && !hashMap.isEmpty()) {
            for (String str3 : hashMap.keySet()) {
                if (!arrayList.contains(str3)) {
                    StatusReporter statusReport2 = getState(str3);
                    if (statusReport2 != null && statusReport2.status == AdEventType.READY) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
