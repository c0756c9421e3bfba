/*
 * Comparator node over two operand nodes that is true only for a strictly positive comparison
 * value; for example, 1 gives true and 0 gives false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BitXorNode extends ThrowingComparator {

    public BitXorNode(Node lower, Node upper) {
        super(lower, upper);
    }

    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean compareResult(int compare) {
        return compare > 0;
    }
}
