/*
 * Loads the class named in the controller's config, stores it on the controller and then posts a
 * RegisterTask to the background; if the class cannot be found, it logs the name and the error
 * instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends SafeRunnable {
    public final AdActivityController owner;

    public ClassLoadTask(AdActivityController owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        try {
            this.owner.targetClass = Class.forName(owner.config.className);
            // Posted only after targetClass is set, so registration sees the loaded class.
            TaskRunner.postToBackground(new RegisterTask(this));

        } catch (ClassNotFoundException e) {
            AdQualityLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.owner.config.className + StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
