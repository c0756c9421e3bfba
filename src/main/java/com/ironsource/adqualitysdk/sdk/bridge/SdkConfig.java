/*
 * Immutable value holding an SDK version and an app key, and the constructor rejects either one
 * when it is null or blank. equals compares only these two strings. hashCode also mixes in fixed
 * constants, which keeps it consistent with equals because the constants are the same for every
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.text.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkConfig {

    public final String sdkVersion;

    public final String appKey;

    public SdkConfig(String sdkVersion, String appKey) {
        // trim() makes whitespace-only strings count as empty, so "  " throws
        // IllegalArgumentException.
        if (sdkVersion == null || sdkVersion.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        if (appKey == null || appKey.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ResourceStrings.getString(1280)));
        } else {
            this.sdkVersion = sdkVersion;
            this.appKey = appKey;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SdkConfig)) {
            return false;
        } else {
            SdkConfig sdkConfig = (SdkConfig) other;
            return this.sdkVersion.equals(sdkConfig.sdkVersion) && this.appKey.equals(sdkConfig.appKey);
        }
    }

    @Override
    public int hashCode() {
        // The result is 31*(31*(31*(31*v + k) + 2) + 2) + 300000, where v and k are the field
        // hashes; Long.valueOf(300000L).hashCode() is 300000 because the value fits in 32 bits.
        int result = this.sdkVersion.hashCode();
        result = 31 * result + this.appKey.hashCode();
        result = 31 * result + 2;
        result = 31 * result + 2;
        result = 31 * result + Long.valueOf(300000L).hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.sdkVersion);
        stringBuilder.append('\'');
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.appKey);
        stringBuilder.append('\'');
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(2);
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(2);
        return MessageBuilder.build("", "", stringBuilder, "");
    }
}
