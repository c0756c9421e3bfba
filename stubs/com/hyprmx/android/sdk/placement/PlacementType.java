// Stand-in for HyprMX's com.hyprmx.android.sdk.placement.PlacementType: only the members this project's code uses.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL, INVALID, NOT_INITIALIZED, REWARDED
}
