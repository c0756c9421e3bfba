/*
 * On each layout change of a view, resolves the configured argument list against the listener, the
 * view and its new and old bounds through AdMethodsApi.invoke. It then evaluates the rule with the
 * result, either on the calling thread or through a ListenerNotifier handed to
 * TaskRunner.runOffMainThread. Any throwable is reported with the rule's name instead of reaching
 * the view system.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final AdMethodsApi methods;
    public final List args;
    public final boolean direct;
    public final RuleNode rule;
    public final AdCache scope;
    public final AdMessageHandler handler;

    public LayoutChangeListener(AdMethodsApi methods, RuleNode rule, AdMessageHandler handler,
                                AdCache scope, List args, boolean direct) {
        this.methods = methods;
        this.args = args;
        this.direct = direct;
        this.rule = rule;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The array order is this listener, the view, the new left, top, right and bottom,
            // then the old ones; the args entries are resolved against it.
            ArrayList resolvedParams = AdMethodsApi.invoke(methods, args, new Object[]{this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});

            // When direct is true the rule runs synchronously in the layout callback; otherwise
            // only the resolved values are passed on.
            if (direct) {
                rule.evaluate(scope, handler, resolvedParams);
            } else {
                TaskRunner.runOffMainThread(new ListenerNotifier(this, resolvedParams));
            }
        } catch (Throwable e) {
            // Errors are reported under the handler's rule key, with a message that ends in the
            // rule name.
            RuleErrorReporter.report(handler.getRuleKey(), StringFog.decrypt("", "") + rule.name, e, null);
        }
    }
}
