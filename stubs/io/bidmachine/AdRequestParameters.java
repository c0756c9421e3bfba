// Stand-in for BidMachine's io.bidmachine.AdRequestParameters: only the members this project's code uses.
package io.bidmachine;

public class AdRequestParameters {
    public GetAdsTypeResult adsType;
    public String placementId;

    public GetAdsTypeResult getAdsType() {
        return adsType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public static class GetAdsTypeResult {
        public Object name;

        public Object getName() {
            return name;
        }
    }
}
