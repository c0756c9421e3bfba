package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

/**
 * Platform adapter for the Unity Ads SDK.
 *
 * <p>Extends {@link AdNetworkProvider} and supplies the Unity Ads version
 * and the Unity classes that match known keys.</p>
 */
public final class UnityAdsAdapter extends AdNetworkProvider {

    /** Key resolved to Unity's AdUnit Activity. */
    public static final String ACTIVITY_KEY = StringFog.decrypt("", "");

    /** Second key resolved to Unity's AdUnit Activity. */
    public static final String ACTIVITY_ALT_KEY = StringFog.decrypt("", "");

    /** Key resolved to Unity's BannerView. */
    public static final String BANNER_KEY = StringFog.decrypt("", "");

    /** Second key resolved to Unity's BannerView. */
    public static final String BANNER_ALT_KEY = StringFog.decrypt("", "");

    /**
     * Create a Unity Ads adapter with the given configuration tag.
     *
     * @param configTag tag passed to the base adapter
     */
    public UnityAdsAdapter(String configTag) {
        super(configTag);
    }

    /**
     * Retrieve the Unity Ads SDK version.
     *
     * @return the first segment of the version string, or {@code null} if unavailable
     */
    @Override
    public final String getSdkVersion() {
        String fullVersion = UnityAds.getVersion();
        if (fullVersion != null) {
            return fullVersion.split(StringFog.decrypt("", ""))[0];
        }
        return null;
    }

    /**
     * Return an empty map.
     *
     * @return empty HashMap
     */
    @Override
    public final HashMap createParams() {
        return new HashMap();
    }

    /**
     * Resolve the concrete class for a Unity key.
     *
     * @param key the Unity-specific identifier
     * @return {@link AdUnitActivity} or {@link BannerView} if
     * recognized, null otherwise
     */
    @Override
    public final Class findClass(String key) {
        if (key.equals(ACTIVITY_KEY) || key.equals(ACTIVITY_ALT_KEY)) {
            return AdUnitActivity.class;
        }
        if (key.equals(BANNER_KEY) || key.equals(BANNER_ALT_KEY)) {
            return BannerView.class;
        }
        return null;
    }
}
