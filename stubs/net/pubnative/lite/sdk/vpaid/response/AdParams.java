// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.vpaid.response.AdParams: only the members this project's code uses.
package net.pubnative.lite.sdk.vpaid.response;

/**
 * Each getter returns the public field of the same name as set by the caller, or null by default.
 */
public class AdParams {
    public Object adParams;
    public Object endCardClicks;
    public Object endCardRedirectUrl;
    public Object endCardUrlList;
    public Object id;
    public Object videoClicks;
    public Object videoFileUrlsList;
    public Object videoRedirectUrl;

    public Object getAdParams() {
        return adParams;
    }

    public Object getEndCardClicks() {
        return endCardClicks;
    }

    public Object getEndCardRedirectUrl() {
        return endCardRedirectUrl;
    }

    public Object getEndCardUrlList() {
        return endCardUrlList;
    }

    public Object getId() {
        return id;
    }

    public Object getVideoClicks() {
        return videoClicks;
    }

    public Object getVideoFileUrlsList() {
        return videoFileUrlsList;
    }

    public Object getVideoRedirectUrl() {
        return videoRedirectUrl;
    }
}
