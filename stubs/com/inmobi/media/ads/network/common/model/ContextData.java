// Stand-in for InMobi's com.inmobi.media.ads.network.common.model.ContextData: only the members this project's code uses.
package com.inmobi.media.ads.network.common.model;

public class ContextData {
    public Object advertisedContent;
    public Object getAdvertisedContent() { return advertisedContent; }
}
