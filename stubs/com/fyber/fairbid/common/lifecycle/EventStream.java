// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.common.lifecycle.EventStream: only the members this project's code uses.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
