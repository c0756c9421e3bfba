/*
 * Maps a creative-type string from the first call argument to InMobi's AdUnit.AdCreativeType by
 * comparing it against three fixed strings, one each for video, display and
 * unsupported-or-unknown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CreativeTypeMapper implements ResultFunction {
    public final AdContextSource infoProvider;
    
    public CreativeTypeMapper(AdContextSource infoProvider) {
        this.infoProvider = infoProvider;
    }
    
    @Override
    public AdUnit.AdCreativeType invoke(ArrayList arguments, CallContext callContext) {
        AdUnit.AdCreativeType adCreativeType = null;
        // The first argument must be a String. A non-String throws ClassCastException, and a null
        // throws NullPointerException at the first equals call.
        String creativeType = (String) arguments.get(0);
        
        if (creativeType.equals(StringFog.decrypt("", ""))) {
            adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        } else if (creativeType.equals(StringFog.decrypt("", ""))) {
            adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
        } else if (creativeType.equals(StringFog.decrypt("", ""))) {
            adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        // Returns null when the string matches none of the three, which is not the same as the
        // unsupported-or-unknown value.
        return adCreativeType;
    }
}
