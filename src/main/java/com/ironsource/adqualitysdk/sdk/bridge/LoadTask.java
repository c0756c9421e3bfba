package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

// After the SDK's own connectors: loads the mediated ad networks' connectors and runs the ready callback.
public final class LoadTask extends SafeRunnable {
    public final Storage storage;
    public final ReadyCallbackTask readyCallback;
    public final Context context;

    public LoadTask(Storage storage, ReadyCallbackTask readyCallback, Context context) {
        this.storage = storage;
        this.readyCallback = readyCallback;
        this.context = context;
    }

    @Override
    public final void execute() {
        TaskRunner.postToBackground(new StoreTask(this.storage, this.context, new LinkedHashMap(ClassCheck.ADAPTERS)));
        TaskRunner.postToBackground(this.readyCallback);
    }
}
