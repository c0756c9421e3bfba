/*
 * Accepts a marker only when its ReflectiveValue holds a String. Markers of any other type throw
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringValueMatcher implements EventFilter {
    @Override
    public final boolean test(MarkerInterface marker) {
        return ((ReflectiveValue) marker).getValue() instanceof String;
    }
}
