// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.config.enums.UnitDisplayType: only the members this project's code uses.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER, DEFAULT, INTERSTITIAL, LANDSCAPE, MRECT, REWARDED, SQUARE, VERTICAL
}
