/*
 * Comparator that succeeds exactly when the raw comparison is negative and labels itself with a
 * StringFog string; ThrowingComparator does the comparing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Comparison that holds when the compare result is negative.
 */
public final class RangeCheckComparator extends ThrowingComparator {

    public RangeCheckComparator(Node range, Node warn) {
        super(range, warn);
    }

    @Override
    public final String label() {
        return StringFog.decrypt("","");
    }

    @Override
    public final boolean compareResult(int rawCmp) {
        return rawCmp < 0;
    }

}
