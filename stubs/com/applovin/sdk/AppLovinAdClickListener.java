// Stand-in for AppLovin's com.applovin.sdk.AppLovinAdClickListener: only the members this project's code uses.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
