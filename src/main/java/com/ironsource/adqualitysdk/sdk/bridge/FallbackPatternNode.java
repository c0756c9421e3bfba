/*
 * Works like try/catch: run evaluates the primary sequence, and if it throws, runs the fallback
 * sequence with the Throwable bound under key. On failure it first removes primary from the caller
 * scope's tags and nodes, then adds this node to scope.tags. getCostFor reads that same tags set,
 * so run and the cost methods share state through the AdCache passed in. equals and hashCode
 * compare all three fields, nulls included.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class FallbackPatternNode extends Step {
    /**
     * Sequence tried first. When it is null, run returns a NodeResult holding null.
     */
    public final StepSequence primary;
    /**
     * Sequence run only after primary throws. When it is null, the Throwable goes no further and
     * run returns a NodeResult holding null.
     */
    public final StepSequence fallback;
    /**
     * Gives the name under which the fallback scope sees the Throwable. When it is null, nothing
     * is bound.
     */
    public final Operand key;

    public FallbackPatternNode(StepSequence stepSequence, StepSequence stepSequence2, Operand operand) {
        this.primary = stepSequence;
        this.fallback = stepSequence2;
        this.key = operand;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && FallbackPatternNode.class == obj.getClass()) {
                FallbackPatternNode fallbackPatternNode = (FallbackPatternNode) obj;
                StepSequence stepSequence = this.primary;
                if (stepSequence == null ? fallbackPatternNode.primary != null : !stepSequence.equals(fallbackPatternNode.primary)) {
                    return false;
                }
                StepSequence stepSequence2 = this.fallback;
                if (stepSequence2 == null ? fallbackPatternNode.fallback != null : !stepSequence2.equals(fallbackPatternNode.fallback)) {
                    return false;
                }
                Operand operand = this.key;
                Operand operand2 = fallbackPatternNode.key;
                return operand != null ? operand.equals(operand2) : operand2 == null;
            }
            return false;
        }
        return true;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Step
    public final int getCost() {
        // Sum of both sequence costs minus one: a primary of 3 and a fallback of 2 give 4.
        return (this.primary.getCost() + this.fallback.getCost()) - 1;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Step
    public final int getCostFor(AdCache scope) {
        // Returns 1 unless run has already added this node to scope.tags after a failure, in which
        // case primary's cost is used.
        if (!scope.tags.contains(this)) {
            return 1;
        }
        return this.primary.getCost();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        StepSequence stepSequence = this.primary;
        int hashCode = (stepSequence != null ? stepSequence.hashCode() : 0) * 31;
        StepSequence stepSequence2 = this.fallback;
        int hashCode2 = (hashCode + (stepSequence2 != null ? stepSequence2.hashCode() : 0)) * 31;
        Operand operand = this.key;
        return hashCode2 + (operand != null ? operand.hashCode() : 0);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Step
    public final NodeResult run(AdCache scope, AdMessageHandler adMessageHandler) {
        try {
            Step stepSequence = this.primary;
            if (stepSequence != null) {
                // Primary runs in a new AdCache built from an empty HashMap and the caller's
                // scope, so entries primary puts in that map are not added to the caller's map.
                return stepSequence.process(new AdCache(new HashMap(), scope, false), adMessageHandler);
            }
        } catch (Throwable th) {
            StepSequence stepSequence2 = this.primary;
            scope.tags.remove(stepSequence2);
            // Cuts scope.nodes just before primary's last occurrence, so [a, p, b] becomes [a].
            // When primary is not found, the index is -1 and the list stays as it is.
            int lastIndexOf = scope.nodes.lastIndexOf(stepSequence2);
            if (lastIndexOf >= 0) {
                scope.nodes = new ArrayList<>(scope.nodes.subList(0, lastIndexOf));
            }
            if (this.fallback != null) {
                // Tags this node so that getCostFor on the same scope switches from 1 to primary's
                // cost.
                scope.tags.add(this);
                HashMap hashMap = new HashMap();
                Operand operand = this.key;
                if (operand != null) {
                    // The key name passes through KeyNormalizer.normalize before it maps to the
                    // Throwable.
                    hashMap.put(KeyNormalizer.normalize(operand.name), th);
                }
                // An exception thrown by the fallback is not caught here and reaches the caller.
                return this.fallback.process(new AdCache(hashMap, scope, false), adMessageHandler);
            }
        }
        return new NodeResult(null);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFog.decrypt("", "") + this.primary + StringFog.decrypt("", "") + this.key + StringFog.decrypt("", "") + this.fallback;
    }
}
