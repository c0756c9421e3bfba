// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.FairBid: only the members this project's code uses.
package com.fyber;

public class FairBid {
    public static class AdsConfig {
        public Object appId;
        public Object store;
    }
}
