// Stand-in for FiveAd's com.five_corp.ad.FiveAdCustomLayout: only the members this project's code uses.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    public Object advertiserName;
    public Object getAdvertiserName() { return advertiserName; }
}
