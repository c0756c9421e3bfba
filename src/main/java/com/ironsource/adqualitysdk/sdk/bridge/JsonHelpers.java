package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonHelpers extends ArgCaster {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static JSONObject transformJson(ArrayList args) {
        JSONObject object = (JSONObject) ArgCaster.castArgument(args, 0, JSONObject.class);
        boolean payload = args.size() > 1 ? ((Boolean) ArgCaster.castArgument(args, 1, Boolean.class)) : true;
        return JsonUtils.copyJson(object, payload);
    }

    public static JSONObject getJsonData(EventManager self) {
        return self.jsonData;
    }

    public static void setJsonData(EventManager self, ArrayList args) {
        JSONObject object = (JSONObject) ArgCaster.castArgument(args, 0, JSONObject.class);
        boolean expandKeys = true;
        self.getClass();
        self.jsonData = JsonUtils.copyJson(object, expandKeys);
    }

    public static void mergeJson(ArrayList args) {
        // args: target, fields[, fold]
        JSONObject target = (JSONObject) ArgCaster.castArgument(args, 0, JSONObject.class);
        JSONObject fields = (JSONObject) ArgCaster.castArgument(args, 1, JSONObject.class);
        boolean fold = args.size() > 2 ? ((Boolean) ArgCaster.castArgument(args, 2, Boolean.class)) : true;
        JsonUtils.mergeInto(target, fields, fold);
    }
}
