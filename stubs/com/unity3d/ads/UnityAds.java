// Stand-in for Unity Ads's com.unity3d.ads.UnityAds: only the members this project's code uses.
package com.unity3d.ads;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public static final List<IUnityAdsListener> listeners = new ArrayList<>();
    public static String version;
    public static IUnityAdsListener listener;

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static String getVersion() {
        return version;
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }
}
