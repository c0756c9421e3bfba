// Stand-in for Google Mobile Ads's com.google.android.gms.ads.nativead.NativeAdView: only the members this project's code uses.
package com.google.android.gms.ads.nativead;

/**
 * Several getters return Object here, while Google Mobile Ads types them View, with MediaView from
 * getMediaView.
 */
public class NativeAdView {
    public Object advertiserView;
    public Object getAdvertiserView() { return advertiserView; }
    public android.view.View bodyView;
    public android.view.View getBodyView() { return bodyView; }
    public Object callToActionView;
    public Object getCallToActionView() { return callToActionView; }
    public android.view.View headlineView;
    public android.view.View getHeadlineView() { return headlineView; }
    public android.view.View iconView;
    public android.view.View getIconView() { return iconView; }
    public Object imageView;
    public Object getImageView() { return imageView; }
    public Object mediaView;
    public Object getMediaView() { return mediaView; }
    public Object priceView;
    public Object getPriceView() { return priceView; }
    public Object starRatingView;
    public Object getStarRatingView() { return starRatingView; }
    public Object storeView;
    public Object getStoreView() { return storeView; }
}
