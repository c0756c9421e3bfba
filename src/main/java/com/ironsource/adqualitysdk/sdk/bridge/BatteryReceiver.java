package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class BatteryReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String str = ConfigKeys.logTag;
        JSONObject jSONObject = new JSONObject();
        if (intent != null) {
            try {
                int i = -1;
                int intExtra = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                jSONObject.put(ConfigKeys.stringKey15, intExtra);
                int intExtra2 = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                if (intent.hasExtra(StringFog.decrypt("", ""))) {
                    i = intent.getIntExtra(StringFog.decrypt("", ""), -1);
                }
                jSONObject.put(ConfigKeys.stringKey16, Math.round((intExtra2 * 100.0f) / i));
            } catch (Throwable th) {
                AdQualityLogger.logError(ConfigKeys.logTag, StringFog.decrypt("", "") + th.getLocalizedMessage());
            }
        }
        synchronized (ConfigKeys.class) {
            ConfigKeys.sharedInfo = jSONObject;
        }
    }
}
