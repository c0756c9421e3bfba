// Stand-in for Unity Ads's com.unity3d.ads.UnityAdsLoadOptions: only the members this project's code uses.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    public Object data;

    public Object getData() {
        return data;
    }
}
