// Stand-in for Google Mobile Ads's com.google.android.gms.ads.FullScreenContentCallback: only the members this project's code uses.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdClicked() {
    }
    public void onAdDismissedFullScreenContent() {
    }
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    }
    public void onAdImpression() {
    }
    public void onAdShowedFullScreenContent() {
    }
}
