/*
 * Sends one decrypted event with an empty argument list through the registrar's config. It then
 * clears the registered flag, so repeat runs send nothing until the flag is set again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PendingSendTask extends SafeRunnable {
    public final ActivityDestroyListener owner;

    public PendingSendTask(ActivityDestroyListener activityDestroyListener) {
        this.owner = activityDestroyListener;
    }

    @Override
    public final void execute() {
        if (this.owner.registrar.registered) {
            this.owner.registrar.config.dispatchEvent(StringFog.decrypt("", ""), new ArrayList());
            this.owner.registrar.registered = false;
        }
    }
}
