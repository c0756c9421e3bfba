package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// The context the device data is collected from.
public final class DeviceInfoHelper {
    public final Context context;

    public DeviceInfoHelper(Context context) {
        this.context = context;
    }
}
