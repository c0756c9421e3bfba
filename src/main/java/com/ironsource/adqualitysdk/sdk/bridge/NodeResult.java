package com.ironsource.adqualitysdk.sdk.bridge;

// The result of running a node or a step: a value plus the return, break and continue flags.
public final class NodeResult {
    public final Object value;
    public boolean marked;
    public boolean locked;
    public boolean dirty;

    public NodeResult(Object value) {
        this.value = value;
    }

    public final Number asNumber() {
        if (this.value instanceof Character) {
            return Integer.valueOf(((Character) this.value).charValue());
        }
        return (Number) this.value;
    }

    public final boolean asBoolean() {
        if (this.value instanceof Boolean) {
            return ((Boolean) this.value).booleanValue();
        }
        return this.value != null;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
