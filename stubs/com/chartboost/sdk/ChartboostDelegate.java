// Stand-in for Chartboost's com.chartboost.sdk.ChartboostDelegate: only the members this project's code uses.
package com.chartboost.sdk;

public interface ChartboostDelegate {
}
