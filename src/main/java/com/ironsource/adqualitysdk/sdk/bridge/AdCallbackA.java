package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The first of the three rule passes for an SDK event (the other two are SendTask's).
public final class AdCallbackA extends SafeRunnable {
    public final AdMessageHandler handler;
    public final String name;
    public final List payload;

    public AdCallbackA(AdMessageHandler handler, String name, List payload) {
        this.handler = handler;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        AdMessageHandler.processRule(this.handler, this.name, true, false, this.payload);
    }
}
