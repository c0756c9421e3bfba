// Stand-in for AppLovin's com.applovin.sdk.AppLovinAd: only the members this project's code uses.
package com.applovin.sdk;

public class AppLovinAd {
    public Object zoneId;
    public Object getZoneId() { return zoneId; }
}
