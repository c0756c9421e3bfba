/*
 * Exposes the Pangle SDK to rule scripts. getSdkVersion reports the SDK's version. createParams
 * builds a map from key strings to ResultFunction objects, each bound to this provider. findClass
 * turns a class key into a Pangle SDK class. The key constants are decrypted once, when the class
 * loads, and both lookups compare against those values. A key sent by a script must therefore
 * equal one of them exactly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The Pangle (ByteDance) provider: TikTokAdsProvider and PangleSdkInfo hand it out.
public final class PangleAdapter extends AdNetworkProvider {

    /**
     * Keys of the map that createParams returns; each names one function a rule can call on Pangle
     * objects.
     */
    public static final String BANNER_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_KEY = StringFog.decrypt("", "");
    public static final String INSERT_AD_IMAGE_ID_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_EXTRA_INFO_KEY = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_KEY = StringFog.decrypt("", "");
    public static final String REWARD_NAME_KEY = StringFog.decrypt("", "");

    /**
     * Keys that findClass accepts; each resolves to one class of the Pangle SDK.
     */
    public static final String TT_AD_SDK_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PAG_SDK_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PANGLE_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_INTERACTION_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_WRAPPER_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_EXPRESS_VIEW_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_CLASS_KEY = StringFog.decrypt("", "");

    public PangleAdapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Calls PAGSdk directly, so the Pangle SDK classes must be on the classpath when this
        // runs.
        return PAGSdk.getSDKVersion();
    }

    @Override
    public final HashMap createParams() {
        // Every call builds a new map with new function objects, each holding this provider.
        HashMap<String, ResultFunction> map = new HashMap<>();
        map.put(BANNER_LISTENER_KEY, new BannerListenerBinder(this));
        map.put(BANNER_AD_LISTENER_KEY, new BannerAdInteractionListenerBinder(this));
        map.put(BANNER_VIEW_KEY, new BannerViewProvider(this));
        map.put(INSERT_AD_IMAGE_ID_KEY, new InsertAdImageIdFunction(this));
        map.put(MEDIA_EXTRA_INFO_KEY, new MediaExtraInfoFunction(this));
        map.put(REWARD_AMOUNT_KEY, new RewardAmountFunction(this));
        map.put(REWARD_NAME_KEY, new RewardNameProvider(this));
        return map;
    }

    @Override
    public final Class findClass(String key) {
        // Keys are compared with equals in order, so a null key throws a NullPointerException on
        // this first test.
        if (key.equals(TT_AD_SDK_CLASS_KEY)) {
            return TTAdSdk.class;
        } else if (key.equals(PAG_SDK_CLASS_KEY)) {
            return PAGSdk.class;
        } else if (key.equals(PANGLE_AD_CLASS_KEY)) {
            return PangleAd.class;
        } else if (key.equals(BANNER_AD_CLASS_KEY)) {
            return PAGBannerAd.class;
        } else if (key.equals(BANNER_INTERACTION_LISTENER_CLASS_KEY)) {
            return PAGBannerAdInteractionListener.class;
        } else if (key.equals(BANNER_WRAPPER_LISTENER_CLASS_KEY)) {
            return PAGBannerAdWrapperListener.class;
        } else if (key.equals(BANNER_EXPRESS_VIEW_CLASS_KEY)) {
            return BannerExpressView.class;
        } else if (key.equals(REWARD_ITEM_CLASS_KEY)) {
            return PAGRewardItem.class;
        }
        // Any other key gives null, meaning the key names no class this provider knows.
        return null;
    }
}
