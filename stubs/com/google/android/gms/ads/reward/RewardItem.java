// Stand-in for Google Mobile Ads's com.google.android.gms.ads.reward.RewardItem: only the members this project's code uses.
package com.google.android.gms.ads.reward;

public class RewardItem {
    public int amount;
    public int getAmount() { return amount; }
    public Object type;
    public Object getType() { return type; }
}
