// Stand-in for BidMachine's io.bidmachine.banner.BannerView: only the members this project's code uses.
package io.bidmachine.banner;

public class BannerView {
    public BannerListener listener;

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }
}
