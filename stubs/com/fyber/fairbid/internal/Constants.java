// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.internal.Constants: only the members this project's code uses.
package com.fyber.fairbid.internal;

public class Constants {
    public enum AdType {
        BANNER, INTERSTITIAL, REWARDED, UNKNOWN
    }
}
