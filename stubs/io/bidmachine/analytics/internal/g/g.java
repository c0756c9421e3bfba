// Stand-in for BidMachine's io.bidmachine.analytics.internal.g.g: only the members this project's code uses.
package io.bidmachine.analytics.internal.g;

public enum g {
    PRECISE, ESTIMATED
}
