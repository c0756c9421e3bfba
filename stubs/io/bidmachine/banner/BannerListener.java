// Stand-in for BidMachine's io.bidmachine.banner.BannerListener: only the members this project's code uses.
package io.bidmachine.banner;

public interface BannerListener {
}
