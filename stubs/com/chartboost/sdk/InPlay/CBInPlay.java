// Stand-in for Chartboost's com.chartboost.sdk.InPlay.CBInPlay: only the members this project's code uses.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    public Object appName;
    public Object getAppName() { return appName; }
    public Object location;
    public Object getLocation() { return location; }
}
