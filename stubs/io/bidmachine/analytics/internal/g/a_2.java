// Stand-in for BidMachine's io.bidmachine.analytics.internal.g.a_2: only the members this project's code uses.
package io.bidmachine.analytics.internal.g;

public enum a_2 {
    a, INTERSTITIAL, REWARDED, NATIVE
}
