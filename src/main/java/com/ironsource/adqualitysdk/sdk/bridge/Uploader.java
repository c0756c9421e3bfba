package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

// Hands data on to the named shared preferences of the app.
public final class Uploader {
    public final SharedPreferences preferences;

    public Uploader(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final void upload(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }
}
