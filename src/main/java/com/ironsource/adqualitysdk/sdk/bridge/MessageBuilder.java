package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Builds the SDK's log and error messages: appends a hidden string part and, where given, a value.
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static StringBuilder append(String data, String key, StringBuilder builder) {
        return builder.append(StringFog.decrypt(data, key));
    }

    public static StringBuilder append(String data, String key, StringBuilder builder, Object value) {
        return builder.append(StringFog.decrypt(data, key)).append(value);
    }

    public static String build(String data, String key, StringBuilder builder) {
        return append(data, key, builder).toString();
    }

    public static String build(String data, String key, StringBuilder builder, Object value) {
        return append(data, key, builder, value).toString();
    }
}
