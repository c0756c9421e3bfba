// Stand-in for Meta Audience Network's com.facebook.ads.Ad: only the members this project's code uses.
package com.facebook.ads;

public class Ad {
    public Object placementId;
    public Object getPlacementId() { return placementId; }
}
