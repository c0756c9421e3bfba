/*
 * Runs a conditional loop step: while the first node resolves to true, the second step is
 * processed, and flags on its result either stop the loop or pass the result straight out.
 * Equality and hashing cover both fields, and either field may be null. The reported cost is that
 * of the body step alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SequencedFilter extends Step {

    public final Node first;
    public final Step second;

    public SequencedFilter(Node first, Step second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)     {
            return true;
        } else if (o != null) {
            if (SequencedFilter.class == o.getClass()) {
                SequencedFilter e = (SequencedFilter) o;
                if (first != null) {
                    if (!first.equals(e.first)) {
                        return false;
                    }
                } else if (e.first != null) {
                    return false;
                }

                if (second != null) {
                    return second.equals(e.second);
                } else return e.second == null;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int n = first != null ? first.hashCode() : 0;
        n = n * 31 + (second != null ? second.hashCode() : 0);
        return n;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + first + StringFog.decrypt("", "") + second;
    }

    @Override
    public final NodeResult run(AdCache outerBuilder, AdMessageHandler ub1) {
        // The condition is resolved again before every pass, so the loop ends only on a false
        // condition or a flagged result.
        while (first.resolve(outerBuilder, ub1).asBoolean()) {
            NodeResult ub = second.process(outerBuilder, ub1);
            if (ub.locked) {
                break;
            }
            if (ub.marked) {
                return ub;
            }
        }

        // A loop that ends normally, or one stopped by a locked result, yields a result holding
        // null.
        return new NodeResult(null);
    }

    @Override
    public final int getCost() {
        return second.getCost();
    }
}
