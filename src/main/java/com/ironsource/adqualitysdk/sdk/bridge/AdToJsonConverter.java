/*
 * Converts the first call argument, which must be an Ad, into its JSON form; if toJson throws, the
 * exception is swallowed and null is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import org.json.JSONObject;

public final class AdToJsonConverter implements ResultFunction {
    public final AdDataHolder adapter;

    public AdToJsonConverter(AdDataHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        // The lookup and cast sit outside the try, so an empty list or a non-Ad argument throws to
        // the caller.
        Ad ad = (Ad) arguments.get(0);
        JSONObject json = null;
        try {
            json = ad.toJson();
        } catch (Exception e) {
        }
        return json;
    }
}
