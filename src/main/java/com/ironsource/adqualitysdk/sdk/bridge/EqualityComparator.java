/*
 * Equality operator for comparison nodes: numeric results match at zero, objects by reference
 * identity rather than equals, and strings by content, so two distinct but equal objects compare
 * unequal through compareObjects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EqualityComparator extends ComparisonOperator {
    public EqualityComparator(Node left, Node right) { super(left, right); }
    @Override public final String label() { return StringFog.decrypt("", ""); }
    @Override public final boolean compareResult(int result) { return result == 0; }
    @Override public final boolean compareObjects(Object left, Object right) { return left == right; }
    @Override public final boolean compareStrings(String left, String right) { return left.equals(right); }
}
