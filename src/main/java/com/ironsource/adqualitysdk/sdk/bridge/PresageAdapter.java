/*
 * Exposes one ad network's classes and helper functions to the bridge. getSdkVersion first looks
 * up a version method by reflection, falls back to PresageSdk.getAdsSdkVersion, and returns null
 * if both fail. getShortVersion keeps the part of that version string before the first separator.
 * createParams supplies three named ResultFunction objects, each constructed with this adapter,
 * and findClass maps a key string to a library class or returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class PresageAdapter extends AdNetworkProvider {

    /**
     * Keys for the map that createParams builds.
     */
    public static final String KEY_PRESAGE_INSTANCE_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_CALLBACK_BINDER = StringFog.decrypt("", "");
    public static final String KEY_REWARD_LISTENER = StringFog.decrypt("", "");
    /**
     * Keys that findClass maps to classes. Each ALT key resolves to the same class as its partner
     * key.
     */
    public static final String KEY_INTERSTITIAL_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_ACTIVITY_ALT = StringFog.decrypt("", "");
    public static final String KEY_UI_INTERSTITIAL_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_UI_INTERSTITIAL_ACTIVITY_ALT = StringFog.decrypt("", "");
    public static final String KEY_OGURY = StringFog.decrypt("", "");
    public static final String KEY_PRESAGE = StringFog.decrypt("", "");
    public static final String KEY_PRESAGE_SDK = StringFog.decrypt("", "");
    public static final String KEY_PRESAGE_INTERSTITIAL = StringFog.decrypt("", "");
    public static final String KEY_PRESAGE_INTERSTITIAL_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_PRESAGE_OPTIN_VIDEO = StringFog.decrypt("", "");
    public static final String KEY_PRESAGE_OPTIN_VIDEO_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_REWARD_ITEM = StringFog.decrypt("", "");
    public static final String KEY_AD_CONFIG = StringFog.decrypt("", "");

    public PresageAdapter(String version) {
        super(version);
    }

    @Override
    public final String getSdkVersion() {
        try {
            // The class name and the method name both come from StringFog, and the method is
            // looked up with no parameters. invoke is given a null target, so only a static method
            // succeeds; any other method throws and the fallback below runs instead.
            Method versionMethod = Class
                    .forName(StringFog.decrypt("", ""))
                    .getMethod(StringFog.decrypt("", ""), (Class<?>[]) null);

            return (String) versionMethod.invoke(null, (Object[]) null);
        } catch (Exception e) {
            // Any Exception from the reflective path lands here, including a missing class or
            // method. Catching Throwable on the direct call also covers linkage Errors such as
            // NoClassDefFoundError, so the method returns null instead of propagating them.
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable t) {
                return null;
            }
        }
    }

    @Override
    public final String getShortVersion() {
        // Returns null when no version is available. Otherwise split treats its argument as a
        // regular expression, and element 0 is the text before the first match, or the whole
        // string if nothing matches.
        String version = getSdkVersion();
        return version != null
                ? version.split(StringFog.decrypt("", ""))[0]
                : null;
    }

    @Override
    public final HashMap<String, ResultFunction> createParams() {
        // A new map is built on each call, so a caller may modify it without affecting later
        // calls.
        HashMap<String, ResultFunction> listeners = new HashMap<>();
        listeners.put(KEY_PRESAGE_INSTANCE_RESOLVER, new PresageInstanceResolver(this));
        listeners.put(KEY_INTERSTITIAL_CALLBACK_BINDER, new InterstitialCallbackBinder(this));
        listeners.put(KEY_REWARD_LISTENER, new OptinVideoCallbackFunction(this));
        return listeners;
    }

    /**
     * Comparisons run in order and the first equal key decides. name is dereferenced, so a null
     * name throws NullPointerException, while an unknown key returns null without throwing.
     */
    @Override public final Class findClass(String name) {
        if (name.equals(KEY_INTERSTITIAL_ACTIVITY)
                || name.equals(KEY_INTERSTITIAL_ACTIVITY_ALT)) {
            return InterstitialActivity.class;
        } else if (name.equals(KEY_UI_INTERSTITIAL_ACTIVITY)
                || name.equals(KEY_UI_INTERSTITIAL_ACTIVITY_ALT)) {
            // Fully qualified because the InterstitialActivity imported above is a different class
            // with the same simple name.
            return io.presage.interstitial.ui.InterstitialActivity.class;
        } else if (name.equals(KEY_PRESAGE_OPTIN_VIDEO)) {
            return PresageOptinVideo.class;
        } else if (name.equals(KEY_PRESAGE_OPTIN_VIDEO_CALLBACK)) {
            return PresageOptinVideoCallback.class;
        } else if (name.equals(KEY_PRESAGE)) {
            return Presage.class;
        } else if (name.equals(KEY_OGURY)) {
            return Ogury.class;
        } else if (name.equals(KEY_PRESAGE_SDK)) {
            return PresageSdk.class;
        } else if (name.equals(KEY_PRESAGE_INTERSTITIAL)) {
            return PresageInterstitial.class;
        } else if (name.equals(KEY_PRESAGE_INTERSTITIAL_CALLBACK)) {
            return PresageInterstitialCallback.class;
        } else if (name.equals(KEY_REWARD_ITEM)) {
            return RewardItem.class;
        } else if (name.equals(KEY_AD_CONFIG)) {
            return AdConfig.class;
        } else {
            return null;
        }
    }
}
