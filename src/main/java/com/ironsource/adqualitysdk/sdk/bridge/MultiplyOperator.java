/*
 * Multiplies two numbers and picks the result type by widening: Double if either operand is
 * Double, otherwise Long if either is Long, otherwise Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MultiplyOperator extends BinaryNumberOperation {
    public MultiplyOperator(Node resolverChain, Node resolverChain2) {
        super(resolverChain, resolverChain2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BinaryNumberOperation
    public final Number combine(Number number, Number number2) {
        if (!(number instanceof Double) && !(number2 instanceof Double)) {
            // With 3 and 2L the result is Long 6. Integer and Long products wrap on overflow, so
            // 65536 * 65536 as Integers gives 0.
            return ((number instanceof Long) || (number2 instanceof Long)) ? (Number) Long.valueOf(number.longValue() * number2.longValue()) : (Number) Integer.valueOf(number.intValue() * number2.intValue());
        }
        return Double.valueOf(number.doubleValue() * number2.doubleValue());
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BinaryNumberOperation
    public final String label() {
        return StringFog.decrypt("", "");
    }
}
