// Stand-in for Google Mobile Ads's com.google.android.gms.ads.AdView: only the members this project's code uses.
package com.google.android.gms.ads;

public class AdView {
    public Object adSize;
    public Object getAdSize() { return adSize; }
    public Object adUnitId;
    public Object getAdUnitId() { return adUnitId; }
    public Object videoController;
    public Object getVideoController() { return videoController; }
    public com.google.android.gms.ads.AdListener adListener;
    public void setAdListener(com.google.android.gms.ads.AdListener value) { adListener = value; }
    public com.google.android.gms.ads.AdListener getAdListener() { return adListener; }
}
