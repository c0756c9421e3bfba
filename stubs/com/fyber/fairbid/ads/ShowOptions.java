// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.ads.ShowOptions: only the members this project's code uses.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
