// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.mediation.abstr.CachedAd: only the members this project's code uses.
package com.fyber.fairbid.mediation.abstr;

public class CachedAd {
}
