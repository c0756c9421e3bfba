// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.external.InneractiveContentController: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public com.fyber.inneractive.sdk.external.VideoContentListener eventsListener;
    public void setEventsListener(com.fyber.inneractive.sdk.external.VideoContentListener value) { eventsListener = value; }
}
