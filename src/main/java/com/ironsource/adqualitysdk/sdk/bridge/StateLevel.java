package com.ironsource.adqualitysdk.sdk.bridge;

// A state level a script sets on a UserDataStore (-1 to 6).
public enum StateLevel {
    LEVEL_MINUS_1(-1),
    LEVEL_0(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6);

    public final int value;

    StateLevel(int value) {
        this.value = value;
    }
}
