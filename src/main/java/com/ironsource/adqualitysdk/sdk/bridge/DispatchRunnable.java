/*
 * Defers a rule evaluation: when run, it evaluates the RuleNode with the listener's executor and
 * context and the stored arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class DispatchRunnable extends SafeRunnable {
    public final AttachStateListener request;
    public final RuleNode dispatcher;
    public final ArrayList args;

    public DispatchRunnable(AttachStateListener attachStateListener, RuleNode ruleNode, ArrayList args) {
        this.request = attachStateListener;
        this.dispatcher = ruleNode;
        this.args = args;
    }

    @Override
    public final void execute() {
        // executor and context are read from the listener when this runs, not when it is built.
        this.dispatcher.evaluate(this.request.executor, this.request.context, this.args);
    }
}
