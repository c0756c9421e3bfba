/*
 * Process-wide holder for a FieldFinder and a ReferenceChainFinder, created lazily by getInstance.
 * After reset, the next getInstance call builds new finders. Callers still holding the old object
 * keep using its finders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState {
    public static SharedState instance;
    public final FieldFinder cache = new FieldFinder();
    public final ReferenceChainFinder queue = new ReferenceChainFinder();

    public static synchronized void reset() {
        synchronized (SharedState.class) {
            instance = null;
        }
    }

    public static synchronized SharedState getInstance() {
        SharedState sharedState;
        synchronized (SharedState.class) {
            if (instance == null) {
                instance = new SharedState();
            }
            sharedState = instance;
        }
        return sharedState;
    }
}
