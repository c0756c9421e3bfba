/*
 * Ad kinds, each with a fixed integer code. fromInt scans all constants for the code and returns
 * UNKNOWN when none matches, so fromInt(3) gives REWARDED and fromInt(7) gives UNKNOWN.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN(-1),
    INTERSTITIAL(0),
    VIDEO(1),
    REWARDED_VIDEO(2),
    REWARDED(3);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
