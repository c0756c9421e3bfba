// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.sdk.placements.Placement: only the members this project's code uses.
package com.fyber.fairbid.sdk.placements;

public class Placement {
}
