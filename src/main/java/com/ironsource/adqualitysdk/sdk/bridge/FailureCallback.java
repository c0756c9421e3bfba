package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

// DataReporter.execute's callback: the body is already stored under the call id; an empty answer runs the failure task.
public final class FailureCallback implements StringCallback {
    public final Runnable onFailure;

    public FailureCallback(Runnable onFailure) {
        this.onFailure = onFailure;
    }

    @Override
    public final void onResult(String result) {
        if (TextUtils.isEmpty(result) && this.onFailure != null) {
            TaskRunner.postToBackground(this.onFailure);
        }
    }
}
