package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

// A POST request: body, address, the session settings and context used to encrypt it, and whether to encrypt.
public final class InitPayload {
    public final JSONObject json;
    public final String url;
    public final UserSettings settings;
    public final Context context;
    public boolean encrypt;

    public InitPayload(JSONObject json, String url, UserSettings settings, Context context, boolean encrypt) {
        this.json = json;
        this.url = url;
        this.settings = settings;
        this.context = context;
        this.encrypt = encrypt;
    }
}
