package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The states an ad network connector goes through, and the ad events a config names by value.
public enum AdEventType {
    NONE(StringFog.decrypt("", "")),
    LOAD_START(StringFog.decrypt("", "")),
    LOAD(StringFog.decrypt("", "")),
    LOADED(StringFog.decrypt("", "")),
    READY(StringFog.decrypt("", "")),
    ERROR(StringFog.decrypt("", "")),
    SKIPPED(StringFog.decrypt("", "")),
    REPORT(StringFog.decrypt("", "")),
    BLOCKED(StringFog.decrypt("", ""));

    public final String value;

    AdEventType(String value) {
        this.value = value;
    }

    public static AdEventType fromValue(String value) {
        for (AdEventType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
