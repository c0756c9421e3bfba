// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.out.MBridgeIds: only the members this project's code uses.
package com.mbridge.msdk.out;

public class MBridgeIds {
    public Object placementId;
    public Object unitId;

    public Object getPlacementId() {
        return placementId;
    }

    public Object getUnitId() {
        return unitId;
    }
}
