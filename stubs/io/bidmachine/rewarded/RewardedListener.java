// Stand-in for BidMachine's io.bidmachine.rewarded.RewardedListener: only the members this project's code uses.
package io.bidmachine.rewarded;

public interface RewardedListener {
}
