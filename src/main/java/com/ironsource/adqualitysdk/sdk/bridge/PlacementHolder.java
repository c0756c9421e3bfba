/*
 * Exposes the HyprMX SDK to rule scripts. It reports the SDK's version, builds a map from key
 * strings to ResultFunction objects bound to this provider, and resolves class keys to HyprMX
 * classes. The key constants are decrypted once, when the class loads, and both lookups compare
 * against them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The HyprMX provider, handed out by PlacementDescriptor.
public final class PlacementHolder extends AdNetworkProvider {

    /**
     * Keys of the map that createParams returns; each names one function a rule can call.
     */
    public static final String DISTRIBUTOR_ID_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_TYPE_KEY = StringFog.decrypt("", "");
    public static final String PRELOADED_DATA_KEY = StringFog.decrypt("", "");
    public static final String VAST_PARAMS_KEY = StringFog.decrypt("", "");

    /**
     * Keys that findClass accepts; each resolves to one HyprMX class.
     */
    public static final String HYPRMX_CLASS_KEY = StringFog.decrypt("", "");
    public static final String DEPENDENCY_HOLDER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String CONTROLLER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PRELOADED_VAST_DATA_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_TYPE_CLASS_KEY = StringFog.decrypt("", "");

    public PlacementHolder(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Calls HyprMX directly, so its classes must be on the classpath when this runs.
        return HyprMX.getVersion();
    }

    @Override
    public final HashMap createParams() {
        // Every call builds a new map with new function objects.
        HashMap<String, ResultFunction> map = new HashMap<>();
        map.put(DISTRIBUTOR_ID_KEY, new DistributorIdFunction(this));
        map.put(PLACEMENT_CONTROLLER_KEY, new PlacementControllerGetter(this));
        map.put(PLACEMENT_TYPE_KEY, new PlacementTypeResolver(this));
        map.put(PRELOADED_DATA_KEY, new PreloadedDataGetter(this));
        map.put(VAST_PARAMS_KEY, new VastParamsGetter(this));
        return map;
    }

    @Override
    public final Class findClass(String key) {
        // A null key throws a NullPointerException here, since equals is called on it.
        if (key.equals(HYPRMX_CLASS_KEY)) {
            return HyprMX.class;
        } else if (key.equals(DEPENDENCY_HOLDER_CLASS_KEY)) {
            return DependencyHolder.class;
        } else if (key.equals(CONTROLLER_CLASS_KEY)) {
            return HyprMXController.class;
        } else if (key.equals(PRELOADED_VAST_DATA_CLASS_KEY)) {
            return PreloadedVastData.class;
        } else if (key.equals(PLACEMENT_TYPE_CLASS_KEY)) {
            return PlacementType.class;
        }
        // Any other key gives null: the key names no class this provider knows.
        return null;
    }
}
