// Stand-in for BidMachine's io.bidmachine.rewarded.RewardedAd: only the members this project's code uses.
package io.bidmachine.rewarded;

public class RewardedAd {
    public RewardedListener listener;

    public void setListener(RewardedListener listener) {
        this.listener = listener;
    }
}
