// Stand-in for Amazon's com.amazon.device.ads.DTBAdResponse: only the members this project's code uses.
package com.amazon.device.ads;

/**
 * Getters return public fields unchanged; price points come from a per-size map, null for unknown
 * sizes.
 */
public class DTBAdResponse {
    public Object bidId;
    public Object getBidId() { return bidId; }
    public Object crid;
    public Object getCrid() { return crid; }
    public Object dtbAds;
    public Object getDTBAds() { return dtbAds; }
    public Object defaultVideoAdsRequestCustomParams;
    public Object getDefaultVideoAdsRequestCustomParams() { return defaultVideoAdsRequestCustomParams; }
    public Object impressionUrl;
    public Object getImpressionUrl() { return impressionUrl; }
    public java.util.Map<com.amazon.device.ads.DTBAdSize, Object> pricePoints = new java.util.HashMap<>();
    public Object getPricePoints(com.amazon.device.ads.DTBAdSize key) { return pricePoints.get(key); }
    public Object renderingBundle;
    public Object getRenderingBundle() { return renderingBundle; }
    public Object renderingMap;
    public Object getRenderingMap() { return renderingMap; }
}
