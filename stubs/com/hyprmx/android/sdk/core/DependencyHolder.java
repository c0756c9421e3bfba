// Stand-in for HyprMX's com.hyprmx.android.sdk.core.DependencyHolder: only the members this project's code uses.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    public Object distributorId;
    public Object getDistributorId() { return distributorId; }
    public Object preloadedData;
    public Object getPreloadedData() { return preloadedData; }
}
