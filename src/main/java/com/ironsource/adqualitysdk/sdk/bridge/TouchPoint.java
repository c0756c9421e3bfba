package com.ironsource.adqualitysdk.sdk.bridge;

// The last touch seen on an ad: screen position and when it happened (-1 when none).
public final class TouchPoint {
    public final int x;
    public final int y;
    public final long timestamp;
    public final long elapsedRealtime;

    public TouchPoint(int x, int y, long timestamp, long elapsedRealtime) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.elapsedRealtime = elapsedRealtime;
    }
}
