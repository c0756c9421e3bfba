/*
 * Runs a fixed array of steps in order against a new AdCache built on the caller's scope, stopping
 * at the first result that is marked, locked or dirty, and counts finished steps in the caller's
 * depth. The byte handed to ByteValue sets the indentation level used by toString. getCost totals
 * all steps plus 2, and getCostFor totals only the first depth steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class StepSequence extends ByteValue {
    public final Step[] steps;

    public StepSequence(ArrayList arrayList, byte b) {
        super(b);
        // toArray fills an array sized exactly to the list, so later changes to the list do not
        // reach the sequence.
        this.steps = new Step[arrayList.size()];
        arrayList.toArray(this.steps);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StepSequence.class != obj.getClass()) {
            return false;
        }
        StepSequence stepSequence = (StepSequence) obj;
        Step[] stepArr = this.steps;
        Step[] stepArr2 = stepSequence.steps;
        return stepArr != null ? stepArr.equals(stepArr2) : stepArr2 == null;
    }

    @Override
    public final int hashCode() {
        Step[] stepArr = this.steps;
        if (stepArr != null) {
            return stepArr.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        for (Step step : this.steps) {
            // Each step line gets two spaces per level of value and the closing line one level
            // less; with value 2, steps get four spaces and the close gets two.
            for (int i = 0; i < this.value; i++) {
                sb.append("  ");
            }
            sb.append(step.toString()).append("\n");
        }
        for (int i2 = 0; i2 < this.value - 1; i2++) {
            sb.append("  ");
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }

    @Override
    public final int getCost() {
        // Two steps of default cost 1 give 2 + 1 + 1 = 4.
        int i = 2;
        for (Step step : this.steps) {
            i += step.getCost();
        }
        return i;
    }

    @Override
    public final int getCostFor(AdCache scope) {
        int i = 0;
        // With depth 2 this sums the costs of steps[0] and steps[1].
        for (int i2 = 0; i2 < scope.depth; i2++) {
            i += this.steps[i2].getCost();
        }
        return i;
    }

    @Override
    public final NodeResult run(AdCache scope, AdMessageHandler adMessageHandler) {
        NodeResult lVar = new NodeResult(null);
        // Steps run against this new cache, built from an empty map and the caller's scope, while
        // depth is advanced on the caller's scope.
        AdCache context = new AdCache(new HashMap(), scope, false);
        for (Step step : this.steps) {
            lVar = step.process(context, adMessageHandler);
            if (lVar.marked || lVar.locked || lVar.dirty) {
                break;
            }
            // Depth rises only after a step finishes without a stop flag, so the step that stops
            // the loop is not counted.
            scope.depth++;
        }
        return lVar;
    }
}
