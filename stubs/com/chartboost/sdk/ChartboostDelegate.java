// Stand-in for Chartboost's com.chartboost.sdk.ChartboostDelegate: only the members this project's code uses.
package com.chartboost.sdk;

public interface ChartboostDelegate {
    default void didDisplayInterstitial(String location) {
    }

    default void didClickInterstitial(String location) {
    }

    default void didCloseInterstitial(String location) {
    }

    default void didCompleteRewardedVideo(String location, int reward) {
    }
}
