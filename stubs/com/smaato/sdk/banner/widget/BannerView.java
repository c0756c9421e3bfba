// Stand-in for Smaato's com.smaato.sdk.banner.widget.BannerView: only the members this project's code uses.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public Object adSpaceId;
    public Object creativeId;
    public EventListener eventListener;

    public Object getAdSpaceId() {
        return adSpaceId;
    }

    public Object getCreativeId() {
        return creativeId;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
    }
}
