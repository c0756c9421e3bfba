/*
 * Base for rule steps: process wraps the abstract run with bookkeeping on the AdCache scope and
 * turns failures into RuleException, while both cost methods default to 1.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class Step {
    public abstract NodeResult run(AdCache scope, AdMessageHandler adMessageHandler);

    public final NodeResult process(AdCache scope, AdMessageHandler adMessageHandler) {
        try {
            // The step is pushed before run; afterwards nodes is replaced by a new list holding
            // only what came before the last occurrence of this step, so [a, this, b] becomes [a].
            scope.nodes.add(this);
            NodeResult run = run(scope, adMessageHandler);
            scope.tags.remove(this);
            int lastIndexOf = scope.nodes.lastIndexOf(this);
            if (lastIndexOf >= 0) {
                scope.nodes = new ArrayList(scope.nodes.subList(0, lastIndexOf));
            }
            return run;
        } catch (TrackedException e) {
            // TrackedException passes through unchanged, while anything else becomes a
            // RuleException carrying its message, or a fallback string when the message is null.
            throw e;
        } catch (Throwable th) {
            throw new RuleException(adMessageHandler, scope, th.getMessage() != null ? th.getMessage() : StringFog.decrypt("", ResourceStrings.get(55)), th);
        }
    }

    public int getCost() {
        return 1;
    }

    public int getCostFor(AdCache scope) {
        return 1;
    }
}
