package com.ironsource.adqualitysdk.sdk.bridge;

// Why an ad network connector failed (StatusReporter.getReasonText words each one).
public enum AdErrorType {
    NONE,
    INVALID_VERSION,
    LOAD_FAILED,
    EXCEPTION
}
