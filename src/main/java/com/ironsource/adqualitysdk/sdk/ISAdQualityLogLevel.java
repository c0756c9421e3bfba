package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    // A message is printed when it is at least as severe as this level.
    public boolean shouldPrintLog(ISAdQualityLogLevel messageLevel) {
        return messageLevel != null && messageLevel.ordinal() >= this.ordinal();
    }
}
