/*
 * Pairs a name with a ConfigSnapshot; equality is object identity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NamedPayload {
    public final String name;
    public final ConfigSnapshot payload;

    public NamedPayload(String name, ConfigSnapshot payload) {
        this.name = name;
        this.payload = payload;
    }
}
