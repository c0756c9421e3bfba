/*
 * Maps a name, taken as the first element of the call payload, to one of four FairBid
 * Constants.AdType values, and returns null for any name that matches none of the cases.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdTypeResolver implements ResultFunction {
    public final FairBidAdapter resolver;

    public AdTypeResolver(FairBidAdapter resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(ArrayList payload, CallContext bridge) {
        // Precondition: the payload holds at least one element and that element is a String; an
        // empty list or another type throws here.
        String value = (String) payload.get(0);

        // the hash code selects the candidate name before the full comparison
        switch (value.hashCode()) {
            case -1372958932:
                if (value.equals(StringFog.decrypt("", ""))) {
                    return Constants.AdType.INTERSTITIAL;
                }
                break;
            case 433141802:
                if (value.equals(StringFog.decrypt("", ""))) {
                    return Constants.AdType.UNKNOWN;
                }
                break;
            case 543046670:
                if (value.equals(StringFog.decrypt("", ""))) {
                    return Constants.AdType.REWARDED;
                }
                break;
            case 1951953708:
                if (value.equals(StringFog.decrypt("", ""))) {
                    return Constants.AdType.BANNER;
                }
                break;
            default:
                break;
        }
        // Reached for an unmatched hash, or for a hash match whose full string comparison fails.
        return null;
    }
}
