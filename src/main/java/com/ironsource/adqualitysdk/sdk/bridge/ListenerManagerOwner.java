/*
 * Background step for one connectivity broadcast, picking which follow-up task to post. Broadcasts
 * with any other action are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ListenerManagerOwner extends SafeRunnable {
    public final ConfigLock receiver;
    public final Intent intent;
    public final Context context;

    public ListenerManagerOwner(ConfigLock receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        try {
            // A null action makes equals throw; the catch below logs it.
            if (!intent.getAction().equals(StringFog.decrypt("", ""))) {
                return;
            }

            AdQualityLogger.logDebugForced(ConfigLock.logTag, StringFog.decrypt("", ""));
            // The boolean extra defaults to false when absent, which falls through to the live
            // connectivity check.
            if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                AdQualityLogger.logDebugForced(ConfigLock.logTag, StringFog.decrypt("", ""));
                TaskRunner.postToBackground(new ListenerToggleTask(this));
            } else if (ConfigLock.checkConnectivity(receiver, context)) {
                TaskRunner.postToBackground(new ListenerNotifyTask(this));
            } else {
                TaskRunner.postToBackground(new NetworkLostTask(this));
            }
        } catch (Exception e) {
            ErrorLogger.logException(ConfigLock.logTag, StringFog.decrypt("", ""), e, false);
        }

    }
}
