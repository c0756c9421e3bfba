/*
 * Evaluates a postfix increment: it resolves the counter, stores the counter's integer value plus
 * one back under the counter's name, and yields the value read before the change.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IncrementExpression extends Node {
    public final Operand counter;

    public IncrementExpression(Operand counter) {
        this.counter = counter;
    }

    @Override
    public final String toString() {
        return MessageBuilder.build("", "", new StringBuilder().append(counter.name));
    }

    @Override
    public final NodeResult resolveStep(AdCache ctx, AdMessageHandler logger) {
        NodeResult old = counter.resolve(ctx, logger);
        Number value = old.asNumber();
        // intValue truncates before adding, so a counter of 2.7 is stored as 3.
        ctx.assign(counter.name, Integer.valueOf(value.intValue() + 1));

        return old;
    }
}
