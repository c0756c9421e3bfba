/*
 * When executed, hands the stored ClickListenerWrapper and view to the handler of its
 * ClickHandler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ViewTask extends SafeRunnable {
    public final ClickHandler owner;
    public final ClickListenerWrapper placement;
    public final View view;

    public ViewTask(ClickHandler clickHandler, ClickListenerWrapper clickListenerWrapper, View view) {
        this.owner = clickHandler;
        this.placement = clickListenerWrapper;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.owner.handler.handleClick(this.placement, this.view);
    }
}
