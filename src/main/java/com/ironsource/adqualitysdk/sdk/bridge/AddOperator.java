/*
 * Evaluates an addition node by resolving the first operand and then the second. A String on
 * either side makes the result string concatenation. Otherwise both values are read as numbers and
 * added in the widest type present.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AddOperator extends PairKey {
    public AddOperator(final Node arg1, final Node arg2) {
        super(arg1, arg2);
    }
    
    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public final NodeResult resolveStep(final AdCache context, final AdMessageHandler adListener) {
        final NodeResult res1 = first.resolve(context, adListener);
        final NodeResult res2 = second.resolve(context, adListener);
        
        // A String on either side wins, e.g. "a" plus 1 gives "a1", and a null value on the other
        // side is appended as "null".
        if (res1.value instanceof String || res2.value instanceof String) {
            final String string = "" + res1.value + res2.value;
            return new NodeResult(string);
        }
        
        final Number n1 = res1.asNumber();
        final Number n2 = res2.asNumber();
        // Numbers widen from Double to Long to int, e.g. an Integer 2 plus a Long 3 gives the Long
        // 5, and 1 plus 2.5 gives the Double 3.5.
        if (n1 instanceof Double || n2 instanceof Double) {
            return new NodeResult(n1.doubleValue() + n2.doubleValue());
        } else if (n1 instanceof Long || n2 instanceof Long) {
            return new NodeResult(n1.longValue() + n2.longValue());
        } else {
            return new NodeResult(n1.intValue() + n2.intValue());
        }
    }
}
