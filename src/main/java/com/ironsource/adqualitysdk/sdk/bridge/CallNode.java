/*
 * Resolves every argument first, then looks the name up in three places in turn and wraps the
 * callee's return value in a new NodeResult. The first match wins, so a config rule shadows a
 * provider function of the same name, and a provider function shadows a built-in.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

// A call by name: a rule of the handler's config, else a function of its ad network's provider,
// else one of the SDK's script functions (AdScope).
public final class CallNode extends Node {
    /**
     * A single table of built-in functions, shared by all call nodes.
     */
    public static final AdScope FUNCTIONS = new AdScope();

    public final String name;
    public final Node[] args;

    /**
     * The argument list is copied into an array, so later changes to the list do not change the
     * node.
     */
    public CallNode(String name, ArrayList args) {
        this.name = name;
        this.args = new Node[args.size()];
        args.toArray(this.args);
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        // Arguments are resolved left to right, even when the callee then ignores them.
        ArrayList values = new ArrayList();
        for (Node arg : this.args) {
            values.add(arg.resolve(scope, handler).value);
        }
        RuleNode rule = handler.configScope.findRule(this.name);
        if (rule != null) {
            NodeResult result = rule.evaluate(scope, handler, values);
            // A rule that returns null yields a result that holds null.
            return new NodeResult(result != null ? result.value : null);
        }
        AdNetworkProvider provider = handler.adapters;
        // A handler with no provider, or a provider with no function map, falls through to the
        // built-ins.
        if (provider != null && provider.params != null) {
            ResultFunction function = provider.params.get(this.name);
            if (function != null) {
                return new NodeResult(function.invoke(values, handler.callContext));
            }
        }
        return new NodeResult(FUNCTIONS.invoke(handler, this.name, values, handler.callContext, scope));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CallNode other = (CallNode) obj;
        // Two calls are equal when their names match, with two null names counting as a match, and
        // their argument nodes are equal in order.
        return (this.name != null ? this.name.equals(other.name) : other.name == null) && Arrays.equals(this.args, other.args);
    }

    @Override
    public final int hashCode() {
        return (this.name != null ? this.name.hashCode() : 0) * 31 + Arrays.hashCode(this.args);
    }

    @Override
    public final String toString() {
        return this.name + StringFog.decrypt("", "") + joinArgs(this.args) + StringFog.decrypt("", "");
    }
}
