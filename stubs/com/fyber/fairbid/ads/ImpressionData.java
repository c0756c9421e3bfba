// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.ads.ImpressionData: only the members this project's code uses.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public Object advertiserDomain;
    public Object getAdvertiserDomain() { return advertiserDomain; }
    public Object campaignId;
    public Object getCampaignId() { return campaignId; }
    public Object creativeId;
    public Object getCreativeId() { return creativeId; }
    public Object netPayout;
    public Object getNetPayout() { return netPayout; }
    public Object placementType;
    public Object getPlacementType() { return placementType; }
}
