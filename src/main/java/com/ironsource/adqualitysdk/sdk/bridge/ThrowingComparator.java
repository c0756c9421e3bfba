/*
 * Comparison operator in which comparing objects or strings always throws a RuntimeException whose
 * message includes both operands; both methods are final, so subclasses cannot change this.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ThrowingComparator extends ComparisonOperator {
    public ThrowingComparator(Node left, Node right) {
        super(left, right);
    }

    @Override
    public final boolean compareObjects(Object aObj, Object bObj) {
        throw new RuntimeException(StringFog.decrypt("", "") + aObj + StringFog.decrypt("", "") + bObj);
    }

    @Override
    public final boolean compareStrings(String aString, String bString) {
        throw new RuntimeException(MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), aString), bString));
    }
}
