package com.ironsource.adqualitysdk.sdk.bridge;

// The handle a hooked callback keeps to re-enter the rules of the handler that made it.
public final class CallContext {

    public final AdMessageHandler messages;

    public CallContext(AdMessageHandler messages) {
        this.messages = messages;
    }
}
