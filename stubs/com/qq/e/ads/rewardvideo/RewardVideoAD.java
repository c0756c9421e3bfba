// Stand-in for Tencent GDT's com.qq.e.ads.rewardvideo.RewardVideoAD: only the members this project's code uses.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public Object exts;

    public Object getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
