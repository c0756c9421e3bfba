// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.HyBid: only the members this project's code uses.
package net.pubnative.lite.sdk;

public class HyBid {
    public static Object appToken;

    public static Object getAppToken() {
        return appToken;
    }
}
