// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.VideoAdController: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid;

public class VideoAdController {
    public Object adParams;

    public Object getAdParams() {
        return adParams;
    }
}
