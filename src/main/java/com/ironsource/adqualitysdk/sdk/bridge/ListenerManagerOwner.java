package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ListenerManagerOwner extends Task {
    public final ConfigLock receiver;
    public final Intent intent;
    public final Context context;

    public ListenerManagerOwner(ConfigLock receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute2() {
        try {
            if (!intent.getAction().equals(StringFog.decrypt("", ""))) {
                return;
            }

            Logger.logDebugForced(ConfigLock.logTag, StringFog.decrypt("", ""));
            if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                Logger.logDebugForced(ConfigLock.logTag, StringFog.decrypt("", ""));
                AdDispatcher.post(new ToggleAdapterTask(this));
            } else if (ConfigLock.checkConnectivity(receiver, context)) {
                AdDispatcher.post(new DeliverStatusTask(this));
            } else {
                AdDispatcher.post(new NetworkLostTask(this));
            }
        } catch (Exception e) {
            ErrorReporter.logException(ConfigLock.logTag, StringFog.decrypt("", ""), e, false);
        }

    }
}
