// Stand-in for Smaato's com.smaato.sdk.interstitial.EventListener: only the members this project's code uses.
package com.smaato.sdk.interstitial;

public interface EventListener {
}
