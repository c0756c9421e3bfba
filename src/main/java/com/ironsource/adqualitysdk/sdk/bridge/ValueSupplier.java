package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Supplies one value on demand through a get method that takes no arguments.
 */
public interface ValueSupplier {
    Object get();
}
