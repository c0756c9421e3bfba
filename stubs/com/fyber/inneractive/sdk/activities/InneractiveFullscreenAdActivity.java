// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity: only the members this project's code uses.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    public Object layout;
    public Object getLayout() { return layout; }
}
