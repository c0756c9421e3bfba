// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.models.vast.Creative: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Creative {
    public Object companionAds;

    public Object getCompanionAds() {
        return companionAds;
    }
}
