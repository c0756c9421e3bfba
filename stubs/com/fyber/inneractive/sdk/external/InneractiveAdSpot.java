// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.external.InneractiveAdSpot: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public GetAdContentResult adContent;
    public GetAdContentResult getAdContent() { return adContent; }
    public Object currentProcessedRequest;
    public Object getCurrentProcessedRequest() { return currentProcessedRequest; }
    public static class GetAdContentResult {
        public Object clickThroughUrl;
        public Object getClickThroughUrl() { return clickThroughUrl; }
        public Object fullscreenAd;
        public Object isFullscreenAd() { return fullscreenAd; }
        public boolean videoAd;
        public boolean isVideoAd() { return videoAd; }
    }
}
