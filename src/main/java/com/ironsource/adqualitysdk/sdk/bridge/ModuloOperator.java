/*
 * Expression node computing left % right with widening. A Double operand gives a double result,
 * otherwise a Long operand gives a long, otherwise int. For example, 7L and 3 give 1L, and 7.5 and
 * 2 give 1.5. A zero divisor throws ArithmeticException on the long and int paths and yields NaN
 * on the double path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ModuloOperator extends BinaryNumberOperation {

    public ModuloOperator(Node left, Node right) {
        super(left, right);
    }

    @Override
    public final Number combine(Number l, Number r) {
        if ((l instanceof Double) || (r instanceof Double)) {
            return l.doubleValue() % r.doubleValue();
        }
        if ((l instanceof Long) || (r instanceof Long)) {
            return l.longValue() % r.longValue();
        }
        return l.intValue() % r.intValue();
    }

    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }
}
