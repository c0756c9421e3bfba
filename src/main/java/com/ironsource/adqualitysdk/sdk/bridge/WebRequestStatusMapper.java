/*
 * Rule function that turns the status string in its first argument into a Unity Ads
 * WebRequestEvent value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.request.WebRequestEvent;

import java.util.ArrayList;

public final class WebRequestStatusMapper implements ResultFunction {
    public final UnityAdsProvider adContext;

    public WebRequestStatusMapper(UnityAdsProvider adContext) {
        this.adContext = adContext;
    }

    // Maps a status string to its WebRequestEvent, or null when it is unknown
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // index 0 means COMPLETE, 1 means FAILED and -1 means no match; starting at 0 lets the
        // first fixed string need no assignment.
        int index = 0;
        String status = (String) arrayList.get(0);
        int hashCode = status.hashCode();
        // The hash code is a quick filter and equals confirms the match, since different strings
        // can share a hash.
        if (hashCode != 183181625) {
            if (hashCode == 2066319421 && status.equals(StringFog.decrypt("", ""))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (!status.equals(StringFog.decrypt("", ""))) {
            index = -1;
        }
        // A string matching neither fixed value gives null; a null element throws
        // NullPointerException when it is hashed.
        return index != 0 ? index != 1 ? null : WebRequestEvent.FAILED : WebRequestEvent.COMPLETE;
    }
}
