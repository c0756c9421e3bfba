// Stand-in for Google Mobile Ads's com.google.android.gms.ads.appopen.AppOpenAd: only the members this project's code uses.
package com.google.android.gms.ads.appopen;

/**
 * Concrete here; in Google Mobile Ads this class is abstract and instances come from
 * AppOpenAd.load.
 */
public class AppOpenAd {
    public Object responseInfo;
    public Object getResponseInfo() { return responseInfo; }
    public static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        }
        public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        }
        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
        public void onAppOpenAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        }
        public void onAppOpenAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        }
    }
}
