/*
 * Installs a PresageOptinVideoCallback on a PresageOptinVideo. Argument 0 is the video and
 * argument 1 the callback. Both are cast directly, so wrong types throw ClassCastException. The
 * function always returns null, and the owner PresageAdapter is only dereferenced through
 * getClass().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

public final class OptinVideoCallbackFunction implements ResultFunction {

    public final PresageAdapter owner;

    public OptinVideoCallbackFunction(PresageAdapter presageAdapter) {
        this.owner = presageAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        PresageAdapter presageAdapter = this.owner;
        PresageOptinVideo presageOptinVideo = (PresageOptinVideo) arrayList.get(0);
        PresageOptinVideoCallback presageOptinVideoCallback = (PresageOptinVideoCallback) arrayList.get(1);
        presageAdapter.getClass();
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        return null;
    }
}
