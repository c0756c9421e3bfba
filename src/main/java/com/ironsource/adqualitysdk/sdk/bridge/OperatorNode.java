/*
 * Models a conditional node. prefix is resolved to a boolean: when it is true the first step runs,
 * otherwise the node adds itself to the context's tags set and runs the second step, if there is
 * one. equals and hashCode compare all three parts and allow nulls, which matters because the node
 * is itself stored in that set. getCost adds up step costs, and getCostFor uses tag membership to
 * pick a cost for the given context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class OperatorNode extends ByteValue {
    public final Step first;
    public final Node prefix;
    public final Step second;

    /**
     * toString uses the inherited value as an indent depth.
     */
    public OperatorNode(Node maxWidth, Step step1, Step step2, byte maxHeight) {
        super(maxHeight);
        this.prefix = maxWidth;
        this.first = step1;
        this.second = step2;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other != null && OperatorNode.class == other.getClass()) {
            OperatorNode otherNode = (OperatorNode) other;
            if (this.prefix != null) {
                if (!this.prefix.equals(otherNode.prefix)) {
                    return false;
                }
            } else if (otherNode.prefix != null) {
                return false;
            }

            if (this.first != null) {
                if (!this.first.equals(otherNode.first)) {
                    return false;
                }
            } else if (otherNode.first != null) {
                return false;
            }

            // The last comparison is returned directly, so the result is true only when every pair
            // matches or both sides are null.
            if (this.second != null) {
                result = this.second.equals(otherNode.second);
            } else if (otherNode.second != null) {
                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (31*h(prefix) + h(first))*31 + h(second), using 0 for null; for
        // example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int prefixHash = 31 * (this.prefix != null ? this.prefix.hashCode() : 0);
        int firstHash = this.first != null ? this.first.hashCode() : 0;
        int multiplier = 31;
        int secondHash = 0;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        }

        return (prefixHash + firstHash) * multiplier + secondHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(StringFog.decrypt("", "")).append(this.prefix).append(StringFog.decrypt("", "")).append(this.first);
        if (this.second != null) {
            // With a StepSequence first, the second part follows on the same line after a space;
            // otherwise it starts a new line indented two spaces per unit of value, so value 2
            // gives four spaces.
            if (this.first instanceof StepSequence) {
                builder.append(" ");
            } else {
                builder.append("\n");

                for (int i = 0; i < this.value; ++i) {
                    builder.append("  ");
                }
            }

            builder.append(StringFog.decrypt("", "")).append(this.second);
        }

        return builder.toString();
    }

    @Override
    public final int getCost() {
        // first must not be null here. With a second step, the two costs add, minus one when first
        // is a StepSequence: costs 3 and 2 give 5, or 4 with a StepSequence first.
        int result = this.first.getCost();
        if (this.second != null) {
            result += this.second.getCost();
            if (this.first instanceof StepSequence) {
                --result;
            }
        }

        return result;
    }

    @Override
    public final int getCostFor(AdCache context) {
        // When this node is not in context.tags, the cost is 1 if first is a StepSequence and 0
        // otherwise. When it is tagged, the cost is first's cost, minus one unless second is a
        // StepSequence.
        if (!context.tags.contains(this)) {
            return this.first instanceof StepSequence ? 1 : 0;
        } else {
            int result = this.first.getCost();
            if (!(this.second instanceof StepSequence)) {
                --result;
            }

            return result;
        }
    }

    // Runs the first step when the condition holds; otherwise marks this node in the scope and runs the second step.
    @Override
    public final NodeResult run(AdCache context, AdMessageHandler callback) {
        if (this.prefix.resolve(context, callback).asBoolean()) {
            return this.first.process(context, callback);
        } else if (this.second != null) {
            // The tag is added before the second step runs, so it stays in the set even if that
            // step throws.
            context.tags.add(this);
            return this.second.process(context, callback);
        } else {
            // With no second step, a false condition yields a NodeResult holding false rather than
            // null.
            return new NodeResult(Boolean.valueOf(false));
        }
    }
}
