package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkContextHolder
{
    public final EventTracker holder;

    public SdkContextHolder(EventTracker holder)
    {
        this.holder = holder;
    }
}
