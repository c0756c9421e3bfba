// Stand-in for InMobi's com.inmobi.media.ads.network.common.model.AdSet: only the members this project's code uses.
package com.inmobi.media.ads.network.common.model;

public class AdSet {
    public Object ads;
    public Object getAds() { return ads; }
    public Object rewarded;
    public Object isRewarded() { return rewarded; }
}
