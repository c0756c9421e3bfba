/*
 * Division node for the expression tree; it combines two numbers and picks the result type from
 * the operand types.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DivideOperator extends BinaryNumberOperation {
    public DivideOperator(Node valueA, Node valueB) {
        super(valueA, valueB);
    }

    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Number combine(Number first, Number second) {
        // Double wins over Long, which wins over Integer: 7 and 2 as Integers give 3, while 7 and
        // 2.0 give 3.5; an integer or long divisor of zero throws ArithmeticException.
        return ((first instanceof Double) || (second instanceof Double)) ? (Number) Double.valueOf(first.doubleValue() / second.doubleValue()) : ((first instanceof Long) || (second instanceof Long)) ? (Number) Long.valueOf(first.longValue() / second.longValue()) : (Number) Integer.valueOf(first.intValue() / second.intValue());
    }
}
