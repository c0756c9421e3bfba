/*
 * Immutable pair of a string key and an integer index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ServerStatus {
    public final int index;
    public final String key;

    public ServerStatus(String key, int index) {
        this.index = index;
        this.key = key;
    }
}
