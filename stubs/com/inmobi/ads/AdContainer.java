// Stand-in for InMobi's com.inmobi.ads.AdContainer: only the members this project's code uses.
package com.inmobi.ads;

public class AdContainer {
    public Object dataModel;
    public Object getDataModel() { return dataModel; }
}
