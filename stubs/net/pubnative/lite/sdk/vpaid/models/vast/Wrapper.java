// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.models.vast.Wrapper: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper {
    public Object creatives;

    public Object getCreatives() {
        return creatives;
    }
}
