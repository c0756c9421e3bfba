// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.VideoAd: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    public Object rewarded;

    public Object isRewarded() {
        return rewarded;
    }
}
