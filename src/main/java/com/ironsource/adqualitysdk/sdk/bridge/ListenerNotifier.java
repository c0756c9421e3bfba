/*
 * A deferred task that evaluates a LayoutChangeListener's rule with that listener's scope and
 * handler and with the argument list given at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ListenerNotifier extends SafeRunnable {
    public final LayoutChangeListener listener;
    public final ArrayList arguments;

    public ListenerNotifier(LayoutChangeListener ref, ArrayList status) {
        super();
        this.listener = ref;
        this.arguments = status;
    }

    @Override
    public final void execute() {
        // Rule, scope and handler are read from the listener when execute runs, not when the task
        // is built.
        this.listener.rule.evaluate(this.listener.scope, this.listener.handler, this.arguments);
    }
}
