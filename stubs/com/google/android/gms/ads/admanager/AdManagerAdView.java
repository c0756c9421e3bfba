// Stand-in for Google Mobile Ads's com.google.android.gms.ads.admanager.AdManagerAdView: only the members this project's code uses.
package com.google.android.gms.ads.admanager;

public class AdManagerAdView {
    public com.google.android.gms.ads.AdListener adListener;
    public com.google.android.gms.ads.AdListener getAdListener() { return adListener; }
    public void setAdListener(com.google.android.gms.ads.AdListener value) { adListener = value; }
    public Object adUnitId;
    public Object getAdUnitId() { return adUnitId; }
}
