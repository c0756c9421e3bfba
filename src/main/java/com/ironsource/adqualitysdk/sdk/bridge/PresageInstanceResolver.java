/*
 * Bridge function that ignores its arguments and returns the Presage singleton from
 * Presage.getInstance, after dereferencing the owning adapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.Presage;

import java.util.ArrayList;

public final class PresageInstanceResolver implements ResultFunction {
    public final PresageAdapter owner;

    public PresageInstanceResolver(PresageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        PresageAdapter presageAdapter = this.owner;
        presageAdapter.getClass();
        return Presage.getInstance();
    }
}
