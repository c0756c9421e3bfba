/*
 * Runnable that invokes the dispatch state's methods with its arguments, then hands the result to
 * the ad handler for evaluation in the dispatch's scope and message handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

public final class DispatchTask extends SafeRunnable
{
    public final DispatchState dispatch;
    public final Context context;
    public final Intent intent;
    
    public DispatchTask(final DispatchState dispatch, final Context context, final Intent intent) {
        this.dispatch = dispatch;
        this.context = context;
        this.intent = intent;
    }
    
    @Override
    public final void execute() {
        // The extra array puts the dispatch state first, then the context, then the intent.
        this.dispatch.adHandler.evaluate(this.dispatch.scope, this.dispatch.messageHandler, AdMethodsApi.invoke(this.dispatch.methods, this.dispatch.args, new Object[] {this.dispatch, this.context, this.intent}));
    }
}
