// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.external.InneractiveUnitController: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public Object selectedContentController;
    public Object getSelectedContentController() { return selectedContentController; }
}
