/*
 * Static helpers that let bridge calls copy and merge JSONObject arguments, and read or replace an
 * AdMessageHandler's pending JSON data. The JSON work is delegated to JsonUtils.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonHelpers extends ArgumentUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static JSONObject transformJson(ArrayList args) {
        JSONObject object = ArgumentUtils.castArgument(args, 0, JSONObject.class);
        // The optional second argument defaults to true when it is absent, so a one-element list
        // is processed with the flag on.
        boolean payload = args.size() > 1 ? ArgumentUtils.castArgument(args, 1, Boolean.class) : true;
        return JsonUtils.copyJson(object, payload);
    }

    public static JSONObject getJsonData(AdMessageHandler self) {
        return self.pendingData;
    }

    public static void setJsonData(AdMessageHandler self, ArrayList args) {
        JSONObject object = ArgumentUtils.castArgument(args, 0, JSONObject.class);
        boolean expandKeys = true;
        self.getClass();
        // The flag is always true here, unlike transformJson, where the caller may pass false.
        self.pendingData = JsonUtils.copyJson(object, expandKeys);
    }

    public static void mergeJson(ArrayList args) {
        // args: target, fields[, fold]
        JSONObject target = ArgumentUtils.castArgument(args, 0, JSONObject.class);
        JSONObject fields = ArgumentUtils.castArgument(args, 1, JSONObject.class);
        // The third argument is optional and defaults to true, so a two-element list merges with
        // fold on.
        boolean fold = args.size() > 2 ? ArgumentUtils.castArgument(args, 2, Boolean.class) : true;
        JsonUtils.mergeInto(target, fields, fold);
    }
}
