// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.models.vast.StaticResource: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    public Object creativeType;
    public Object text;

    public Object getCreativeType() {
        return creativeType;
    }

    public Object getText() {
        return text;
    }
}
