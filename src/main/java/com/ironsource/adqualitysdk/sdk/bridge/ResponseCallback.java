package com.ironsource.adqualitysdk.sdk.bridge;

// Told the outcome of a request that AdFetchTask sent.
public interface ResponseCallback {
    void onSuccess(HttpResponse response);

    void onError(HttpResponse response, String message);
}
