// Stand-in for Mintegral (legacy)'s com.mintegral.msdk.out.MTGBannerView: only the members this project's code uses.
package com.mintegral.msdk.out;

public class MTGBannerView {
    public BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }
}
