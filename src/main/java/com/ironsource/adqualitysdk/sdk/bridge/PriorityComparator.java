/*
 * Orders RuleNode objects by ascending depth, so the shallowest node comes first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((RuleNode) obj).getDepth() - ((RuleNode) obj2).getDepth();
    }
}
