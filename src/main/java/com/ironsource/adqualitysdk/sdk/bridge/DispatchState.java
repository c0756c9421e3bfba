/*
 * A broadcast receiver that holds everything one script rule needs. onReceive does no work on the
 * calling thread; it only posts a DispatchTask carrying this receiver, the context and the intent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

// A broadcast receiver a script registers: each broadcast runs its rule (off the main thread).
public final class DispatchState extends BroadcastReceiver {
    /**
     * The fields are public and final, kept for DispatchTask, which receives this receiver and can
     * read the rule, scope, handler and arguments.
     */
    public final AdMethodsApi methods;
    public final RuleNode adHandler;
    public final AdCache scope;
    public final AdMessageHandler messageHandler;
    public final List args;

    public DispatchState(AdMethodsApi methods, RuleNode adHandler, AdCache scope, AdMessageHandler messageHandler, List args) {
        this.methods = methods;
        this.adHandler = adHandler;
        this.scope = scope;
        this.messageHandler = messageHandler;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TaskRunner.postToBackground(new DispatchTask(this, context, intent));
    }
}
