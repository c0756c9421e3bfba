// Stand-in for Vungle / Liftoff's com.vungle.ads.internal.model.Placement: only the members this project's code uses.
package com.vungle.ads.internal.model;

public class Placement {
    public String referenceId;
    public boolean rewardedVideo;

    public String getReferenceId() {
        return referenceId;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
