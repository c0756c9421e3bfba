// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
    public Object eventsListener;
    public Object getEventsListener() { return eventsListener; }
}
