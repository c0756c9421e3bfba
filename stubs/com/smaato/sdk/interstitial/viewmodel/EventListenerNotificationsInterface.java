// Stand-in for Smaato's com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface: only the members this project's code uses.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public interface EventListenerNotificationsInterface {
    void setEventListener(EventListener eventListener);
}
