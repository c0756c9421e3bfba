// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.models.vast.MediaFile: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    public Object text;

    public Object getText() {
        return text;
    }
}
