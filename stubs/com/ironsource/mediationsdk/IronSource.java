// Stand-in for ironSource mediation SDK's com.ironsource.mediationsdk.IronSource: only the members this project's code uses.
package com.ironsource.mediationsdk;

public class IronSource {
    public static final java.util.List<com.ironsource.mediationsdk.impressionData.ImpressionDataListener> impressionDataListeners = new java.util.ArrayList<>();
    public static void addImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener listener) { impressionDataListeners.add(listener); }
}
