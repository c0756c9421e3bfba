// Stand-in for Chartboost's com.chartboost.sdk.legacy.CBImpressionActivity: only the members this project's code uses.
package com.chartboost.sdk.legacy;

public class CBImpressionActivity {
}
