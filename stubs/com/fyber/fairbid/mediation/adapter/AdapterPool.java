// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.mediation.adapter.AdapterPool: only the members this project's code uses.
package com.fyber.fairbid.mediation.adapter;

public class AdapterPool {
}
