// Stand-in for Tencent GDT's com.qq.e.ads.rewardvideo.RewardVideoADListener: only the members this project's code uses.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
