// Stand-in for FiveAd's com.five_corp.ad.FiveAdInterface: only the members this project's code uses.
package com.five_corp.ad;

public interface FiveAdInterface {
    Object getListener();
    void setListener(com.five_corp.ad.FiveAdListener listener);
    void setViewEventListener(com.five_corp.ad.FiveAdViewEventListener listener);
}
