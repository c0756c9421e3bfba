// Stand-in for Moloco's com.moloco.sdk.publisher.Banner: only the members this project's code uses.
package com.moloco.sdk.publisher;

public class Banner {
    public BannerAdShowListener adShowListener;

    public void setAdShowListener(BannerAdShowListener adShowListener) {
        this.adShowListener = adShowListener;
    }

    public BannerAdShowListener getAdShowListener() {
        return adShowListener;
    }
}
