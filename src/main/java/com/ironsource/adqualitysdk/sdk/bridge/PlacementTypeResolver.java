/*
 * Bridge function that maps a placement type name, given as the first argument, to the matching
 * PlacementType constant, or to null for any unknown name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeResolver implements ResultFunction {
    public final PlacementHolder owner;

    public PlacementTypeResolver(PlacementHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        int index = 0;
        String str = (String) list.get(0);
        PlacementHolder hyprMXPrivateWrapper = this.owner;
        hyprMXPrivateWrapper.getClass();
        // Switches on the hash first and then confirms with equals, because different strings can
        // share a hash code. A hash hit whose text differs sets index to -1, and a null name
        // throws NullPointerException here.
        switch (str.hashCode()) {
            case -1617199657:
                index = str.equals(StringFog.decrypt("", "")) ? 2 : -1;
                break;
            case -1372958932:
                index = str.equals(StringFog.decrypt("", "")) ? 1 : -1;
                break;
            case -65580248:
                index = str.equals(StringFog.decrypt("", "")) ? 3 : -1;
                break;
            // This case assigns index only on a mismatch, so a matching name keeps the initial 0
            // and maps to REWARDED.
            case 543046670:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return PlacementType.REWARDED;
            case 1:
                return PlacementType.INTERSTITIAL;
            case 2:
                return PlacementType.INVALID;
            case 3:
                return PlacementType.NOT_INITIALIZED;
            // Every name that matched no case, or failed its equals check, arrives here as -1.
            default:
                return null;
        }
    }
}
