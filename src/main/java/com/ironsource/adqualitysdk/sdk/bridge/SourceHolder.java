/*
 * Keeps one ReadyCallbackTask, set at construction and never changed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SourceHolder {
    public final ReadyCallbackTask source;

    public SourceHolder(ReadyCallbackTask readyCallbackTask) {
        this.source = readyCallbackTask;
    }
}
