/*
 * Mutable holder for session and SDK settings; only the device id getter and setter synchronize on
 * the instance, while every other field is read and written directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class UserSettings {
    public String appKey = "";
    public String deviceId = StringFog.decrypt("", "");
    public boolean trackingEnabled = true;
    public String sessionToken = "";
    /**
     * adIdType has no initializer, so it starts null.
     */
    public ISAdQualityDeviceIdType adIdType;
    public boolean initialized = false;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public boolean paused = false;
    public String pendingUrl = "";

    public final synchronized String getDeviceId() {
        return this.deviceId;
    }

    public final synchronized void setDeviceId(String str) {
        this.deviceId = str;
    }
}
