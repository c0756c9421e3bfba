// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.external.InneractiveAdRequest: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public Object spotId;
    public Object getSpotId() { return spotId; }
}
