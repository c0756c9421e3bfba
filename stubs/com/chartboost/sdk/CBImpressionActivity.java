// Stand-in for Chartboost's com.chartboost.sdk.CBImpressionActivity: only the members this project's code uses.
package com.chartboost.sdk;

public class CBImpressionActivity {
}
