// Stand-in for Chartboost's com.chartboost.sdk.view.CBImpressionActivity: only the members this project's code uses.
package com.chartboost.sdk.view;

public class CBImpressionActivity {
}
