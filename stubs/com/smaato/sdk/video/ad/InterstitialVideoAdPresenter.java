// Stand-in for Smaato's com.smaato.sdk.video.ad.InterstitialVideoAdPresenter: only the members this project's code uses.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter {
    public InterstitialAdPresenter.Listener listener;

    public void setListener(InterstitialAdPresenter.Listener listener) {
        this.listener = listener;
    }
}
