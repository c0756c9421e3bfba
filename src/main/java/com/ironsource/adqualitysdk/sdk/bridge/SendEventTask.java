/*
 * Forwards a named event to the forwarder's AdMessageHandler. execute builds the rule name from
 * name through MessageBuilder, then calls AdMessageHandler.processRule with both flags false and
 * the stored params.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class SendEventTask extends SafeRunnable {
    public final ActivityEventForwarder placement;
    public final String name;
    public final List params;

    public SendEventTask(ActivityEventForwarder placement, String name, List params) {
        this.placement = placement;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void execute() {
        ActivityEventForwarder forwarder = this.placement;
        AdMessageHandler.processRule(forwarder.handler, MessageBuilder.build("", "", new StringBuilder(), this.name), false, false, this.params);
    }
}
