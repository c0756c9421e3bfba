/*
 * Performs subtraction for the script's binary number operations, giving a result of the widest
 * numeric type among the two operands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SubtractOperator extends BinaryNumberOperation {
    public SubtractOperator(Node left, Node right) {
        super(left, right);
    }

    @Override
    public final Number combine(Number l, Number r) {
        // Double takes precedence over Long, and Long over Integer; for example, 5L - 2 gives Long
        // 3, and 5 - 2.5 gives Double 2.5.
        if ((l instanceof Double) || (r instanceof Double)) {
            return Double.valueOf(l.doubleValue() - r.doubleValue());
        }
        if ((l instanceof Long) || (r instanceof Long)) {
            return Long.valueOf(l.longValue() - r.longValue());
        }
        // Integer subtraction wraps on overflow; for example, Integer.MIN_VALUE - 1 gives
        // Integer.MAX_VALUE.
        return Integer.valueOf(l.intValue() - r.intValue());
    }

    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }
}
