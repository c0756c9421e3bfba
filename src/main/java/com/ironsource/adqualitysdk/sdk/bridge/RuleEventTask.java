package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// Runs a handler's rule for an event on the calling thread (the rule's first, synchronous pass).
public final class RuleEventTask extends BaseTask {
    public final AdMessageHandler handler;
    public final String name;
    public final ArrayList items;

    public RuleEventTask(AdMessageHandler handler, String name, ArrayList items) {
        this.handler = handler;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void execute() {
        AdMessageHandler.processRule(this.handler, this.name, true, false, this.items);
    }
}
