/*
 * Maps a display-type name, given as the first call argument, to its UnitDisplayType constant, and
 * returns null for any name that matches none of the eight cases.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DisplayTypeParser implements ResultFunction {
    public final ContentController handler;

    public DisplayTypeParser(ContentController handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        // The cast and the hashCode call are unguarded, so a null or non-String argument throws
        // instead of returning null.
        String name = (String) arguments.get(0);
        // Names are matched by hash first, then by their full text
        UnitDisplayType type;
        // Each case confirms its hash with a full equals check, so a different name that shares a
        // listed hash still yields null rather than the wrong constant.
        switch (name.hashCode()) {
            case -2032180703:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.DEFAULT : null;
                break;
            case -1841345251:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.SQUARE : null;
                break;
            case -1372958932:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.INTERSTITIAL : null;
                break;
            case -1201514634:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.VERTICAL : null;
                break;
            case -77725029:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.LANDSCAPE : null;
                break;
            case 73622449:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.MRECT : null;
                break;
            case 543046670:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.REWARDED : null;
                break;
            case 1951953708:
                type = name.equals(StringFog.decrypt("", "")) ? UnitDisplayType.BANNER : null;
                break;
            // Any unlisted hash yields null.
            default:
                type = null;
                break;
        }
        return type;
    }
}
