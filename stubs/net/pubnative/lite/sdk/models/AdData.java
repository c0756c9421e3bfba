// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.models.AdData: only the members this project's code uses.
package net.pubnative.lite.sdk.models;

public class AdData {
    public Object html;
    public Object js;
    public Object url;

    public Object getHtml() {
        return html;
    }

    public Object getJS() {
        return js;
    }

    public Object getURL() {
        return url;
    }
}
