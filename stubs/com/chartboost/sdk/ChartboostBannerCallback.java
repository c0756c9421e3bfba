// Stand-in for Chartboost's banner callback type (ChartboostBannerCallback): only the members this project's code uses.
package com.chartboost.sdk;

public interface ChartboostBannerCallback {
}
