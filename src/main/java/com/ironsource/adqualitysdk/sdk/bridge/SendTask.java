/*
 * Task that captures a call context, a name, a persist flag and an item list, and hands them to
 * AdMessageHandler.processRule when executed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class SendTask extends BaseTask {
    public final CallContext owner;
    public final String name;
    public final boolean persist;
    public final ArrayList items;

    public SendTask(CallContext call, String name, boolean persist, ArrayList items) {
        this.owner = call;
        this.name = name;
        this.persist = persist;
        this.items = items;
    }

    @Override
    public final void execute() {
        // The context's messages go first, the third argument is the constant false, and persist
        // and items pass through unchanged.
        AdMessageHandler.processRule(this.owner.messages, this.name, false, this.persist, this.items);
    }
}
