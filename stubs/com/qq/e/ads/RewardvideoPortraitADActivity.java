// Stand-in for Tencent GDT's com.qq.e.ads.RewardvideoPortraitADActivity: only the members this project's code uses.
package com.qq.e.ads;

public class RewardvideoPortraitADActivity {
}
