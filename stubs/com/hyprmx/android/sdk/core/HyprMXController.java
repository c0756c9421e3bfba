// Stand-in for HyprMX's com.hyprmx.android.sdk.core.HyprMXController: only the members this project's code uses.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    public Object placementController;
    public Object getPlacementController() { return placementController; }
}
