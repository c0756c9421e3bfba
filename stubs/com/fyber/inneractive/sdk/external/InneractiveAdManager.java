// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.external.InneractiveAdManager: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
