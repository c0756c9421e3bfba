/*
 * Holds one TypeMatcherPair, created with the holder and never replaced.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ContainerHolder {
    public final TypeMatcherPair container = new TypeMatcherPair();

    public ContainerHolder() {
    }
}
