/*
 * Follows its parent InitTask through the DelayedTask listener to the preference store and posts a
 * PreloadTask, built from a decrypted string and a SourceHolder wrapping this task, to the shared
 * SecureStorage handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReadyCallbackTask extends SafeRunnable {
    public final InitTask parent;

    public ReadyCallbackTask(InitTask initTask) {
        this.parent = initTask;
    }

    @Override
    public final void execute() {
        SecureStorage secureStorage = this.parent.config.listener.preferenceStore;
        String str = StringFog.decrypt("", "");
        SourceHolder sourceHolder = new SourceHolder(this);
        SecureStorage.getSharedHandler().post(new PreloadTask(secureStorage, str, sourceHolder));
    }
}
