/*
 * Base for binary comparison nodes that resolves both operands, compares them as numbers when it
 * can and otherwise as strings or plain objects. Subclasses supply the three checks that turn each
 * kind of comparison into a boolean result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends PairKey {

    public ComparisonOperator(Node left, Node right) {
        super(left, right);
    }

    @Override
    public final NodeResult resolveStep(AdCache container, AdMessageHandler handler) {
        NodeResult l = first.resolve(container, handler);
        NodeResult r = second.resolve(container, handler);
        try {
            // Both values are parsed as BigDecimal from their string forms, so "2.0" and "2"
            // compare equal and compareResult receives 0; in general it receives -1, 0 or 1.
            return new NodeResult(compareResult(new BigDecimal(l.value.toString()).compareTo(new BigDecimal(r.value.toString()))));
        } catch (Exception e) {
            // not numeric: compare as strings or plain objects
            Object property = l.value;
            Object sibling = r.value;
            // This point is reached when a value does not parse or is null, since toString then
            // throws. For example, "abc" against "abd" goes to compareStrings.
            if ((property instanceof String) && (sibling instanceof String)) {
                return new NodeResult(compareStrings((String) property, (String) sibling));
            }
            return new NodeResult(compareObjects(property, sibling));
        }
    }

    public abstract boolean compareObjects(Object obj, Object obj2);

    public abstract boolean compareResult(int i);

    public abstract boolean compareStrings(String str, String str2);
}
