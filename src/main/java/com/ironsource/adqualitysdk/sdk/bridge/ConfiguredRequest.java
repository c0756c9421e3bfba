/*
 * Exception that packs type, version, request id and vendor into a CacheItem for TrackedException;
 * the first constructor passes deviceId and no cause, the second passes scriptString and the given
 * ParseException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfiguredRequest extends TrackedException {
    public ConfiguredRequest(String type, String version, String requestId, int vendor, String deviceId) {
        super(deviceId, new CacheItem(type, version, requestId, vendor), null);
    }

    public ConfiguredRequest(String type, String version, String requestId, int vendor, String scriptString, ParseException cwh) {
        super(scriptString, new CacheItem(type, version, requestId, vendor), cwh);
    }

    @Override
    public final String title() {
        return StringFog.decrypt("", "");
    }
}
