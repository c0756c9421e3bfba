package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Objects;

public final class PostIncNode extends ResolverChain {

    public final ResolverChain inner;

    public PostIncNode(ResolverChain inner) {
        this.inner = inner;
    }

    @Override
    public EvalResult resolveStep(Scope scope, EventManager handler) {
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
