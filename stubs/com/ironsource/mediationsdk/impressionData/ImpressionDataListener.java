// Stand-in for ironSource mediation SDK's com.ironsource.mediationsdk.impressionData.ImpressionDataListener: only the members this project's code uses.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
