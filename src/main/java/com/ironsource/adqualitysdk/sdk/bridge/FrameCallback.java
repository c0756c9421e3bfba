package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

// Runs the dispatcher's flush again on the next frame.
public final class FrameCallback implements Choreographer.FrameCallback {
    public final FrameFlushTask owner;

    public FrameCallback(FrameFlushTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        TaskRunner.postToBackground(this.owner);
    }
}
