package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Base class for all value-tree nodes.
 * Subclasses override {@code resolveStep} to produce a value or a child node, which
 * {@code resolve} follows until a terminal value is reached.
 */
public abstract class Node {

    public abstract NodeResult resolveStep(AdCache ctx, AdMessageHandler log);

    /**
     * Iteratively resolves this node until it yields a non-Node terminal value.
     */
    public final NodeResult resolve(AdCache ctx, AdMessageHandler log) {
        NodeResult step = resolveStep(ctx, log);
        while (step != null && step.value instanceof Node) {
            step = ((Node) step.value).resolve(ctx, log);
        }
        return step;
    }

    public static String joinArgs(Object[] args) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object arg : args) {
            if (!first) sb.append(StringFog.decrypt("", ""));
            if (arg instanceof String) {
                sb.append(StringFog.decrypt("", "")).append(arg).append(StringFog.decrypt("", ""));
            } else {
                sb.append(arg);
            }
            first = false;
        }
        return sb.toString();
    }
}
