// Stand-in for AppLovin's com.applovin.mediation.MaxAd: only the members this project's code uses.
package com.applovin.mediation;

public class MaxAd {
    public Object creativeId;
    public Object getCreativeId() { return creativeId; }
}
