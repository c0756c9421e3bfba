// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.out.MBBannerView: only the members this project's code uses.
package com.mbridge.msdk.out;

public class MBBannerView {
    public BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }
}
