/*
 * Runs rule handlers when a view is attached to or detached from a window. Each callback builds
 * its argument list through AdMethodsApi.invoke, passing this listener and the view. It then
 * evaluates the matching RuleNode on the calling thread, or on a background task when sync is
 * false. Failures are reported with the rule key and handler name rather than being thrown into
 * Android's view dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AdMethodsApi method;
    public final RuleNode attachHandler;
    public final RuleNode detachHandler;
    public final List arguments;
    public final boolean sync;
    public final AdCache executor;
    public final AdMessageHandler context;

    public AttachStateListener(AdMethodsApi method, RuleNode attachHandler, RuleNode detachHandler, List arguments, boolean sync, AdCache executor, AdMessageHandler context) {
        this.method = method;
        this.attachHandler = attachHandler;
        this.detachHandler = detachHandler;
        this.arguments = arguments;
        this.sync = sync;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        dispatch(this.attachHandler, view);
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        dispatch(this.detachHandler, view);
    }

    public final void dispatch(final RuleNode handler, final View view) {
        try {
            // The arguments are rebuilt on every event, so each evaluation sees the view that
            // triggered it rather than a value captured earlier.
            final ArrayList<?> processedArgs = AdMethodsApi.invoke(this.method, this.arguments, new Object[]{this, view});
            if (this.sync) {
                handler.evaluate(this.executor, this.context, processedArgs);
            } else {
                // On this path the handler runs later on a background thread. Any exception it
                // throws there is outside this try block and is not reported by the catch below.
                TaskRunner.postToBackground(new DispatchRunnable(this, handler, processedArgs));
            }
        } catch (Throwable throwable) {
            // Errors from building the arguments, or from a synchronous evaluation, end here. The
            // handler's name is appended so the report identifies which callback failed.
            RuleErrorReporter.report(this.context.getRuleKey(),
                    StringFog.decrypt("", "")
                            + handler.name, throwable, null);
        }
    }
}
