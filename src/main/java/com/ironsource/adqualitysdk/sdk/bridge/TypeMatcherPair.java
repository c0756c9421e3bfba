/*
 * Mutable holder that pairs a ClassMatcher with a RuleNode; both public fields start null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TypeMatcherPair {
    public ClassMatcher primary;
    public RuleNode secondary;

    public TypeMatcherPair() {
    }
}
