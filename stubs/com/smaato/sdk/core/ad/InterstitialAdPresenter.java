// Stand-in for Smaato's com.smaato.sdk.core.ad.InterstitialAdPresenter: only the members this project's code uses.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter {
    public interface Listener {
    }
}
