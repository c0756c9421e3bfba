package com.ironsource.adqualitysdk.sdk.bridge;

// Given the text a DataReporter request fetched.
public interface StringCallback {
    void onResult(String result);
}
