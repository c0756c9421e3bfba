/*
 * Exposes the legacy Mintegral SDK to the rules. It registers twelve script functions under
 * decoded keys, resolves five classes by key, and reads the SDK version from a field of
 * MIntegralSDKFactory. Each function is built with this provider as its owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.HashMap;

// Mintegral's provider for its legacy packages (com.mintegral.msdk): campaign functions and its classes by key.
public final class CampaignBridge extends AdNetworkProvider {

    /**
     * Names under which createParams registers its functions; the function built under each key is
     * the one a rule reaches by calling that name.
     */
    public static final String KEY_AD_TYPE_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_ADV_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_MINTEGRAL_BANNER_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_CAMPAIGN_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_MINTEGRAL_CAMPAIGN_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_CLICK_URL_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_ICON_URL_GETTER = StringFog.decrypt("", "");
    public static final String KEY_IMAGE_URL_GETTER = StringFog.decrypt("", "");
    public static final String KEY_LINK_TYPE_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_MINTEGRAL_SDK_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_VIDEO_TRACKING_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_PACKAGE_NAME_EXTRACTOR = StringFog.decrypt("", "");

    /**
     * Keys that findClass maps to Mintegral classes, checked in declaration order; a key that
     * matches none yields null.
     */
    public static final String CLASS_MINTEGRAL_SDK_FACTORY = StringFog.decrypt("", "");
    public static final String CLASS_CAMPAIGN_EX = StringFog.decrypt("", "");
    public static final String CLASS_MTG_BANNER_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_BANNER_AD_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_MTG_REWARD_VIDEO_ACTIVITY = StringFog.decrypt("", "");

    public CampaignBridge(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Passes null as the object, so the named field is read from the factory class itself
        // instead of through an SDK call.
        return ReferenceChainFinder.findStringField(null, MIntegralSDKFactory.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on each call, holding twelve entries, one per function key.
        HashMap hashMap = new HashMap();
        hashMap.put(KEY_AD_TYPE_FUNCTION, new AdTypeFunction(this));
        hashMap.put(KEY_ADV_ID_GETTER, new AdvIdGetter(this));
        hashMap.put(KEY_MINTEGRAL_BANNER_LISTENER_SETTER, new MintegralBannerListenerSetter(this));
        hashMap.put(KEY_CAMPAIGN_EXTRACTOR, new CampaignExtractor(this));
        hashMap.put(KEY_MINTEGRAL_CAMPAIGN_ID_GETTER, new MintegralCampaignIdGetter(this));
        hashMap.put(KEY_CLICK_URL_EXTRACTOR, new ClickUrlExtractor(this));
        hashMap.put(KEY_ICON_URL_GETTER, new IconUrlGetter(this));
        hashMap.put(KEY_IMAGE_URL_GETTER, new ImageUrlGetter(this));
        hashMap.put(KEY_LINK_TYPE_FUNCTION, new LinkTypeFunction(this));
        hashMap.put(KEY_MINTEGRAL_SDK_GETTER, new MIntegralSdkGetter(this));
        hashMap.put(KEY_NATIVE_VIDEO_TRACKING_FUNCTION, new NativeVideoTrackingFunction(this));
        hashMap.put(KEY_PACKAGE_NAME_EXTRACTOR, new PackageNameExtractor(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String key) {
        // A null key throws NullPointerException at the first equals.
        if (key.equals(CLASS_MINTEGRAL_SDK_FACTORY)) {
            return MIntegralSDKFactory.class;
        }
        if (key.equals(CLASS_CAMPAIGN_EX)) {
            return CampaignEx.class;
        }
        if (key.equals(CLASS_MTG_BANNER_VIEW)) {
            return MTGBannerView.class;
        }
        if (key.equals(CLASS_BANNER_AD_LISTENER)) {
            return BannerAdListener.class;
        }
        if (key.equals(CLASS_MTG_REWARD_VIDEO_ACTIVITY)) {
            return MTGRewardVideoActivity.class;
        }
        return null;
    }
}
