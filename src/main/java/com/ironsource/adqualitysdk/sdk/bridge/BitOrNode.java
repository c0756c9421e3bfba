/*
 * Comparison node over two child nodes. Its compareResult is true when the difference is zero or
 * negative: 0 or -3 gives true, 2 gives false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BitOrNode extends ThrowingComparator {

    public BitOrNode(Node left, Node right) {
        super(left, right);
    }

    @Override
    public final String label() { return StringFog.decrypt("", ""); }

    @Override
    public final boolean compareResult(int diff) {
        return diff <= 0;
    }

}
