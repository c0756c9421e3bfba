package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkContextHolder
{
    public final EventTracker holder;

    public SdkContextHolder(EventTracker holder)
    {
        this.holder = holder;
    }

    // gives the app back the uncaught-exception handler it had before the SDK's EventTracker took its place
    public final void reset()
    {
        Thread.setDefaultUncaughtExceptionHandler(this.holder.defaultExceptionHandler);
    }
}
