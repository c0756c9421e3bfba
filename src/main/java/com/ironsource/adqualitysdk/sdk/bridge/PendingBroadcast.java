package com.ironsource.adqualitysdk.sdk.bridge;

// One broadcast waiting in LocalBroadcastRegistry's queue.
public final class PendingBroadcast {
}
