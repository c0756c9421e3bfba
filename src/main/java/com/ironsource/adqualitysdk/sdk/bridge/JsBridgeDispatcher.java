package com.ironsource.adqualitysdk.sdk.bridge;

// The SDK-wide bridge object every ad network's handlers are given (Storage.eventBus).
public final class JsBridgeDispatcher {
}
