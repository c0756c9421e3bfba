/*
 * Connects the bridge to the myTarget SDK. It maps string keys to myTarget classes, reports the
 * SDK version read from MyTargetVersion, and supplies a parameter map holding a reward-type
 * getter. findClass, getSdkVersion and createParams override AdNetworkProvider methods. This class
 * adds no instance fields of its own, and its own fields are the static keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class MyTargetAdapterFactory extends AdNetworkProvider {

    /**
     * Lookup keys for findClass; like other StringFog.decrypt results, they are set at class
     * initialization, not at compile time.
     */
    public static final String configClassKey = StringFog.decrypt("", "");
    public static final String managerClassKey = StringFog.decrypt("", "");
    public static final String versionClassKey = StringFog.decrypt("", "");
    public static final String activityClassKey = StringFog.decrypt("", "");
    public static final String activityAltClassKey = StringFog.decrypt("", "");
    public static final String activityEngineKey = StringFog.decrypt("", "");
    public static final String baseAdKey = StringFog.decrypt("", "");
    public static final String videoDataKey = StringFog.decrypt("", "");
    public static final String imageDataKey = StringFog.decrypt("", "");
    public static final String audioDataKey = StringFog.decrypt("", "");
    public static final String baseInterstitialKey = StringFog.decrypt("", "");
    public static final String interstitialKey = StringFog.decrypt("", "");
    public static final String interstitialListenerKey = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");
    public static final String rewardedAdKey = StringFog.decrypt("", "");
    public static final String rewardedListenerKey = StringFog.decrypt("", "");
    public static final String customParamsKey = StringFog.decrypt("", "");
    public static final String viewKey = StringFog.decrypt("", "");
    public static final String adSizeKey = StringFog.decrypt("", "");
    public static final String viewListenerKey = StringFog.decrypt("", "");
    /**
     * Used only as the createParams map key; findClass has no branch that compares against it.
     */
    public static final String rewardTypeKey = StringFog.decrypt("", "");

    public MyTargetAdapterFactory(String name) {
        super(name);
    }

    @Override
    public Class findClass(String key) {
        // Compares key against each constant in a fixed chain with equals and returns the first
        // match. A null key throws NullPointerException, and two keys, activityClassKey and
        // activityAltClassKey, both resolve to MyTargetActivity. If two key constants held the
        // same value, the earlier branch would always win.
        if (key.equals(configClassKey)) {
            return MyTargetConfig.class;
        } else if (key.equals(managerClassKey)) {
            return MyTargetManager.class;
        } else if (key.equals(versionClassKey)) {
            return MyTargetVersion.class;
        } else if (key.equals(activityClassKey) || key.equals(activityAltClassKey)) {
            return MyTargetActivity.class;
        } else if (key.equals(activityEngineKey)) {
            return MyTargetActivity.ActivityEngine.class;
        } else if (key.equals(baseAdKey)) {
            return BaseAd.class;
        } else if (key.equals(videoDataKey)) {
            return VideoData.class;
        } else if (key.equals(imageDataKey)) {
            return ImageData.class;
        } else if (key.equals(audioDataKey)) {
            return AudioData.class;
        } else if (key.equals(baseInterstitialKey)) {
            return BaseInterstitialAd.class;
        } else if (key.equals(interstitialKey)) {
            return InterstitialAd.class;
        } else if (key.equals(interstitialListenerKey)) {
            return InterstitialAd.InterstitialAdListener.class;
        } else if (key.equals(rewardKey)) {
            return Reward.class;
        } else if (key.equals(rewardedAdKey)) {
            return RewardedAd.class;
        } else if (key.equals(rewardedListenerKey)) {
            return RewardedAd.RewardedAdListener.class;
        } else if (key.equals(customParamsKey)) {
            return CustomParams.class;
        } else if (key.equals(viewKey)) {
            return MyTargetView.class;
        } else if (key.equals(adSizeKey)) {
            return MyTargetView.AdSize.class;
        } else if (key.equals(viewListenerKey)) {
            return MyTargetView.MyTargetViewListener.class;
        }
        // Unmatched keys yield null rather than throwing, so callers must check the result.
        return null;
    }

    @Override
    public String getSdkVersion() {
        String version = null;
        try {
            // get(null) works only for a static field. An instance field, a non-public one (no
            // setAccessible is called) or a missing one throws, and each such exception leads to
            // the fallback.
            Field field = MyTargetVersion.class.getDeclaredField(
                StringFog.decrypt("", ""));
            // A non-String value makes this cast throw ClassCastException, which is also handled
            // by the fallback.
            version = (String) field.get(null);
        } catch (Exception e) {
            try {
                // The fallback asks the shared queue from SharedState to find the string field on
                // MyTargetVersion with a null target; if it fails, the failure is swallowed and
                // version stays null.
                version = SharedState.getInstance().queue.findStringField(
                    null, MyTargetVersion.class, StringFog.decrypt("", ""));
            } catch (Exception e2) {
                //ignore
            }
        }
        // Returns null when both lookups fail, so callers must accept an unknown version.
        return version;
    }

    @Override
    public HashMap createParams() {
        // A new map is built per call, so callers may change it without affecting later calls; the
        // getter keeps a reference to this factory.
        final HashMap callbacks = new HashMap();
        callbacks.put(rewardTypeKey, new MyTargetRewardTypeGetter(this));
        return callbacks;
    }

}
