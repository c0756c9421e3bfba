// Stand-in for Google Mobile Ads's com.google.android.gms.ads.formats.UnifiedNativeAdView: only the members this project's code uses.
package com.google.android.gms.ads.formats;

/**
 * Every getter returns Object here, while Google Mobile Ads returns View, and MediaView from
 * getMediaView.
 */
public class UnifiedNativeAdView {
    public Object advertiserView;
    public Object getAdvertiserView() { return advertiserView; }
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
    public Object priceView;
    public Object getPriceView() { return priceView; }
    public Object starRatingView;
    public Object getStarRatingView() { return starRatingView; }
    public Object storeView;
    public Object getStoreView() { return storeView; }
}
