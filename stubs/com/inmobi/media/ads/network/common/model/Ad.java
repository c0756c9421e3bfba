// Stand-in for InMobi's com.inmobi.media.ads.network.common.model.Ad: only the members this project's code uses.
package com.inmobi.media.ads.network.common.model;

public class Ad {
    public Object contextData;
    public Object getContextData() { return contextData; }
    public Object rewards;
    public Object getRewards() { return rewards; }
    public Object webVast;
    public Object getWebVast() { return webVast; }
    public Object creativeId;
    public Object getCreativeId() { return creativeId; }
}
