/*
 * Adds four public modifier and superclass settings to ArgumentUtils, with no behaviour of its
 * own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class CounterBase extends ArgumentUtils {

    public int requiredModifiers;
    public int excludedModifiers;
    public int superclassDepth;
    public boolean includeSuperclasses;

}
