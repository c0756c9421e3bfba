// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.out.RewardInfo: only the members this project's code uses.
package com.mbridge.msdk.out;

public class RewardInfo {
    public Object rewardAmount;
    public Object rewardName;

    public Object getRewardAmount() {
        return rewardAmount;
    }

    public Object getRewardName() {
        return rewardName;
    }
}
