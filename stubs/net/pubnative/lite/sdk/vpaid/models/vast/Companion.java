// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.models.vast.Companion: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {
    public Object companionClickThrough;

    public Object getCompanionClickThrough() {
        return companionClickThrough;
    }
}
