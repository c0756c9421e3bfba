// Stand-in for InMobi's com.inmobi.media.ads.network.common.model.AdResponse: only the members this project's code uses.
package com.inmobi.media.ads.network.common.model;

public class AdResponse {
    public Object adSets;
    public Object getAdSets() { return adSets; }
    public Object placementId;
    public Object getPlacementId() { return placementId; }
}
