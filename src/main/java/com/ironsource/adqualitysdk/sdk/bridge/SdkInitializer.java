/*
 * Holds a ConfigLock built from context.getApplicationContext(), so an Activity passed in is not
 * handed on; initialized starts false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkInitializer {
    public static final String TAG_NAME = StringFog.decrypt("","");
    public final ConfigLock tracker;
    public boolean initialized = false;

    public SdkInitializer(Context context) {
        this.tracker = new ConfigLock(context.getApplicationContext());
    }
}
