// Stand-in for Google Mobile Ads's com.google.android.gms.ads.formats.NativeContentAdView: only the members this project's code uses.
package com.google.android.gms.ads.formats;

public class NativeContentAdView {
    public Object advertiserView;
    public Object getAdvertiserView() { return advertiserView; }
    public Object callToActionView;
    public Object getCallToActionView() { return callToActionView; }
    public Object mediaView;
    public Object getMediaView() { return mediaView; }
}
