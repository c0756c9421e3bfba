package com.ironsource.adqualitysdk.sdk.bridge;

// How a ConditionRule compares a version: always, at least, below, or one of the listed values.
public enum ConditionType {
    ANY,
    MIN,
    MAX,
    CONTAINS
}
