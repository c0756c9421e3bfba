// Stand-in for Chartboost's com.chartboost.sdk.ads.Rewarded: only the members this project's code uses.
package com.chartboost.sdk.ads;

public class Rewarded {
}
