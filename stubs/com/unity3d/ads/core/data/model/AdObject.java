// Stand-in for Unity Ads's com.unity3d.ads.core.data.model.AdObject: only the members this project's code uses.
package com.unity3d.ads.core.data.model;

public class AdObject {
    public Object opportunityId;
    public GetTrackingTokenResult trackingToken;

    public Object getOpportunityId() {
        return opportunityId;
    }

    public GetTrackingTokenResult getTrackingToken() {
        return trackingToken;
    }

    public static class GetTrackingTokenResult {
        public Object bytes;

        public Object toByteArray() {
            return bytes;
        }
    }
}
