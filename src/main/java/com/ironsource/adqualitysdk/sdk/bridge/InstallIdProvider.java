/*
 * Produces an install identifier. It first reads a Settings.Secure value; if that is null, it logs
 * an error and falls back to a random UUID kept in private shared preferences, so later calls
 * return the same fallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class InstallIdProvider {
    public static final String installIdKey = StringFog.decrypt("", "");

    public static String getInstallId(Context context) {
        String id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringFog.decrypt("", ""));
        if (id == null) {
            // Fall back to a random id kept in shared preferences
            AdQualityLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            final SharedPreferences sharedPreferences = context.getSharedPreferences(StringFog.decrypt("", ""), Context.MODE_PRIVATE);
            id = sharedPreferences.getString(installIdKey, null);
            // isEmpty treats a missing entry (null) and a stored empty string alike, so either one
            // makes a new UUID.
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                // commit writes synchronously, so the id is saved before it is returned, and the
                // calling thread waits for the write.
                sharedPreferences.edit().putString(installIdKey, id).commit();
            }
        }
        return id;
    }
}
