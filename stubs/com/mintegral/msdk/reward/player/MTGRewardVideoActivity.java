// Stand-in for Mintegral (legacy)'s com.mintegral.msdk.reward.player.MTGRewardVideoActivity: only the members this project's code uses.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
    public Object campaignEx;

    public Object getCampaignEx() {
        return campaignEx;
    }
}
