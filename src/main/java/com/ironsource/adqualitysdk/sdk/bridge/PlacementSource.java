/*
 * Exposes the Tapjoy SDK to rule scripts. getSdkVersion reports Tapjoy's version. createParams
 * builds a map from key strings to ResultFunction objects bound to this provider. findClass
 * resolves class keys to Tapjoy classes. The key constants are decrypted once, when the class
 * loads, and a script's key must equal one of them to match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

// The Tapjoy provider, handed out by TapjoyAdapter.
public final class PlacementSource extends AdNetworkProvider {

    /**
     * Keys of the map that createParams returns; each names one function a rule can call on Tapjoy
     * objects.
     */
    public static final String LAST_URL_KEY = StringFog.decrypt("", "");
    public static final String HTTP_RESPONSE_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME_KEY = StringFog.decrypt("", "");
    public static final String URL_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_KEY = StringFog.decrypt("", "");

    /**
     * Keys that findClass accepts; each resolves to one Tapjoy class.
     */
    public static final String TAPJOY_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_DATA_CLASS_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String SPLIT_WEB_VIEW_CLASS_KEY = StringFog.decrypt("", "");

    public PlacementSource(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Calls Tapjoy directly, so its classes must be on the classpath when this runs.
        return Tapjoy.getVersion();
    }

    @Override
    public final HashMap createParams() {
        // Every call builds a new map with new function objects, so callers do not share
        // instances.
        HashMap<String, ResultFunction> map = new HashMap<>();
        map.put(LAST_URL_KEY, new GetLastUrlFunction(this));
        map.put(HTTP_RESPONSE_KEY, new HttpResponseFunction(this));
        map.put(PLACEMENT_LISTENER_KEY, new PlacementListenerFunction(this));
        map.put(VIDEO_LISTENER_SETTER_KEY, new PlacementVideoListenerFunction(this));
        map.put(PLACEMENT_NAME_KEY, new TJPlacementNameGetter(this));
        map.put(URL_KEY, new UrlFunction(this));
        map.put(VIDEO_LISTENER_KEY, new VideoListenerGetter(this));
        return map;
    }

    @Override
    public final Class findClass(String key) {
        // A null key throws a NullPointerException here, since equals is called on it.
        if (key.equals(TAPJOY_CLASS_KEY)) {
            return Tapjoy.class;
        } else if (key.equals(PLACEMENT_CLASS_KEY)) {
            return TJPlacement.class;
        } else if (key.equals(PLACEMENT_DATA_CLASS_KEY)) {
            return TJPlacementData.class;
        } else if (key.equals(VIDEO_LISTENER_CLASS_KEY)) {
            return TJPlacementVideoListener.class;
        } else if (key.equals(SPLIT_WEB_VIEW_CLASS_KEY)) {
            return TJSplitWebView.class;
        }
        // Any other key gives null: the key names no class this provider knows.
        return null;
    }
}
