// Stand-in for Chartboost's com.chartboost.sdk.ads.Ad: only the members this project's code uses.
package com.chartboost.sdk.ads;

public class Ad {
}
