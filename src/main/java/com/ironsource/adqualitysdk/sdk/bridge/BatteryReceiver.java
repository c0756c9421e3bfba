/*
 * Turns a broadcast intent into a small JSON snapshot and publishes it through a static field on
 * DeviceInfo, replacing the previous snapshot on every broadcast, even when the intent is null and
 * the snapshot is empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class BatteryReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        JSONObject jSONObject = new JSONObject();
        if (intent != null) {
            try {
                int i = -1;
                // Each extra is read only when present; a missing one leaves its value at -1.
                int intExtra = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                jSONObject.put(DeviceInfo.stringKey15, intExtra);
                int intExtra2 = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                if (intent.hasExtra(StringFog.decrypt("", ""))) {
                    i = intent.getIntExtra(StringFog.decrypt("", ""), -1);
                }
                // Scaled to a whole percentage: 45 over 90 gives Math.round(4500 / 90f) = 50.
                jSONObject.put(DeviceInfo.stringKey16, Math.round((intExtra2 * 100.0f) / i));
            } catch (Throwable th) {
                // A failure is only logged, and whatever keys were already put are still published
                // below.
                AdQualityLogger.logError(DeviceInfo.logTag, StringFog.decrypt("", "") + th.getLocalizedMessage());
            }
        }
        // The DeviceInfo class lock guards the swap of the shared snapshot, so readers that also
        // lock on DeviceInfo see either the old object or the new one.
        synchronized (DeviceInfo.class) {
            DeviceInfo.sharedInfo = jSONObject;
        }
    }
}
