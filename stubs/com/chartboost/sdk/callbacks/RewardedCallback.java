// Stand-in for Chartboost's com.chartboost.sdk.callbacks.RewardedCallback: only the members this project's code uses.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback {
}
