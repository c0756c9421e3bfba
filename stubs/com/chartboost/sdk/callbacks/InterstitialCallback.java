// Stand-in for Chartboost's com.chartboost.sdk.callbacks.InterstitialCallback: only the members this project's code uses.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback {
}
