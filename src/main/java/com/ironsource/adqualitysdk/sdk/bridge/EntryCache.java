package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

// The shared secrets of encrypted requests still waiting for their answer, by request id; old ones expire.
public final class EntryCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final long maxAge = TimeUnit.MINUTES.toMillis(5);
}
