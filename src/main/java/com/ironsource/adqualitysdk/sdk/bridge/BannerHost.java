/*
 * Exposes the Moloco SDK to the rules: its version, three script functions under decoded keys, and
 * three classes resolved by key. Each function is built with this provider as its owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.Moloco;

import java.util.HashMap;

// The Moloco provider.
public final class BannerHost extends AdNetworkProvider {

    /**
     * Names under which createParams registers the Moloco resolver and the banner show-listener
     * provider and setter.
     */
    public static final String MOLOCO_KEY = StringFog.decrypt("", "");
    public static final String SHOW_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String SHOW_LISTENER_SETTER_KEY = StringFog.decrypt("", "");

    /**
     * Keys that findClass maps to Moloco, Banner and BannerAdShowListener; any other key yields
     * null.
     */
    public static final String MOLOCO_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String SHOW_LISTENER_CLASS_KEY = StringFog.decrypt("", "");

    public BannerHost(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Asks the Moloco SDK at run time, so the SDK has to be linked for this call to succeed.
        return Moloco.getSdkVersion();
    }

    @Override
    public final HashMap createParams() {
        HashMap<String, ResultFunction> map = new HashMap<>();
        map.put(MOLOCO_KEY, new MolocoResolver(this));
        map.put(SHOW_LISTENER_KEY, new BannerShowListenerProvider(this));
        map.put(SHOW_LISTENER_SETTER_KEY, new BannerShowListenerSetter(this));
        return map;
    }

    @Override
    public final Class findClass(String key) {
        if (key.equals(MOLOCO_CLASS_KEY)) {
            return Moloco.class;
        } else if (key.equals(BANNER_CLASS_KEY)) {
            return Banner.class;
        } else if (key.equals(SHOW_LISTENER_CLASS_KEY)) {
            return BannerAdShowListener.class;
        }
        return null;
    }
}
