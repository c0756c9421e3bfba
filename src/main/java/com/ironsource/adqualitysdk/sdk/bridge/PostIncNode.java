/*
 * Wraps one inner Node and resolves by delegating to it; equality, hashing and text form are all
 * based on that inner node.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Objects;

public final class PostIncNode extends Node {

    public final Node inner;

    public PostIncNode(Node inner) {
        this.inner = inner;
    }

    @Override
    public NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        // Returns the inner node's result as is, passing the same scope and handler.
        return inner.resolve(scope, handler);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        PostIncNode other = ((PostIncNode) obj);
        // Objects.equals tolerates a null inner, matching hashCode's use of 0 for null, so equal
        // nodes hash alike.
        return Objects.equals(inner, other.inner);
    }

    @Override
    public int hashCode() {
        return (inner != null ? inner.hashCode() : 0);
    }

    @Override
    public String toString() {
        return MessageBuilder.build("", "", new StringBuilder().append(
                StringFog.decrypt("", "")).append(inner));
    }
}
