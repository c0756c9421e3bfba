// Stand-in for Unity Ads's com.unity3d.services.banners.BannerView: only the members this project's code uses.
package com.unity3d.services.banners;

public class BannerView {
    public Object placementId;
    public IListener listener;

    public Object getPlacementId() {
        return placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public IListener getListener() {
        return listener;
    }

    public interface IListener {
    }
}
