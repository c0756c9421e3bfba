// Stand-in for Unity Ads's com.unity3d.ads.IUnityAdsListener: only the members this project's code uses.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
