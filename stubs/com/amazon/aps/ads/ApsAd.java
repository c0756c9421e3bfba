// Stand-in for Amazon's com.amazon.aps.ads.ApsAd: only the members this project's code uses.
package com.amazon.aps.ads;

public class ApsAd {
    public Object adLoader;
    public Object getAdLoader() { return adLoader; }
    public Object adView;
    public Object getAdView() { return adView; }
    public Object apsAdFormat;
    public Object getApsAdFormat() { return apsAdFormat; }
    public Object apsAdRequest;
    public Object getApsAdRequest() { return apsAdRequest; }
    public Object slotUuid;
    public Object getSlotUuid() { return slotUuid; }
}
