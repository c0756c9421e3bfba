package com.ironsource.adqualitysdk.sdk.bridge;

// marker interface
public interface WebClientMarker {
}
