// Stand-in for Smaato's com.smaato.sdk.core.ad.AdPresenter: only the members this project's code uses.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    public Object adSpaceId;
    public Object sessionId;

    public Object getAdSpaceId() {
        return adSpaceId;
    }

    public Object getSessionId() {
        return sessionId;
    }
}
