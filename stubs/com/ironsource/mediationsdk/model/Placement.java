// Stand-in for ironSource mediation SDK's com.ironsource.mediationsdk.model.Placement: only the members this project's code uses.
package com.ironsource.mediationsdk.model;

public class Placement {
    public Object placementName;
    public Object getPlacementName() { return placementName; }
}
