// Stand-in for Meta Audience Network's com.facebook.ads.AdView: only the members this project's code uses.
package com.facebook.ads;

public class AdView {
    public Object placementId;
    public Object getPlacementId() { return placementId; }
}
