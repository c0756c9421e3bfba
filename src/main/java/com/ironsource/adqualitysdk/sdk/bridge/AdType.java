package com.ironsource.adqualitysdk.sdk.bridge;

// The kind of ad a script sets on a BridgeDataModel (-1 to 7).
public enum AdType {
    UNKNOWN(-1),
    DEFAULT(0),
    VIDEO(1),
    BANNER(2),
    INTERSTITIAL(3),
    REWARDED(4),
    NATIVE(5),
    OFFERWALL(6),
    SPLASH(7);

    public final int value;

    AdType(int value) {
        this.value = value;
    }
}
