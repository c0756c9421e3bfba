package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends Task {
    public final AdActivityController owner;

    public ClassLoadTask(AdActivityController owner) {
        this.owner = owner;
    }

    @Override
    public final void execute2() {
        try {
            this.owner.targetClass = Class.forName(owner.config.className);
            AdDispatcher.submit(new RegisterTask(this));

        } catch (ClassNotFoundException e) {
            Logger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.owner.config.className + StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
