// Stand-in for Tapjoy's com.tapjoy.TJPlacement: only the members this project's code uses.
package com.tapjoy;

public class TJPlacement {
    public Object listener;
    public Object name;
    public TJPlacementVideoListener videoListener;

    public Object getListener() {
        return listener;
    }

    public Object getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }
}
