// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem: only the members this project's code uses.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public Object rewardAmount;
    public Object getRewardAmount() { return rewardAmount; }
    public Object rewardName;
    public Object getRewardName() { return rewardName; }
}
