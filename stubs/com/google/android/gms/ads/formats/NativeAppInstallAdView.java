// Stand-in for Google Mobile Ads's com.google.android.gms.ads.formats.NativeAppInstallAdView: only the members this project's code uses.
package com.google.android.gms.ads.formats;

/**
 * Getters return Object here, while the Google Mobile Ads class returns View types.
 */
public class NativeAppInstallAdView {
    public Object bodyView;
    public Object getBodyView() { return bodyView; }
    public Object callToActionView;
    public Object getCallToActionView() { return callToActionView; }
    public Object headlineView;
    public Object getHeadlineView() { return headlineView; }
    public Object iconView;
    public Object getIconView() { return iconView; }
    public Object imageView;
    public Object getImageView() { return imageView; }
    public Object mediaView;
    public Object getMediaView() { return mediaView; }
}
