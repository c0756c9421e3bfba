/*
 * Describes the mediation SDK as a provider. createParams maps three hidden keys to function
 * objects that register impression-data listeners, set impression listeners and provide placement
 * names. findClass resolves hidden class keys to five SDK types and returns null for any other
 * key. getSdkVersion reads the version from the SDK's own class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.HashMap;

// The mediation SDK's provider (IronSourceNetworkInfo): impression-data listeners and placements, and its classes by key.
public final class ImpressionHost extends AdNetworkProvider {

    /**
     * Keys of the map that createParams builds, each naming one function object.
     */
    public static final String KEY_IMPRESSION_DATA_LISTENER_REGISTRAR = StringFog.decrypt("", "");
    public static final String KEY_IMPRESSION_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_PLACEMENT_NAME_PROVIDER = StringFog.decrypt("", "");

    /**
     * Keys that findClass compares with equals, in declaration order; a key that matches none of
     * them gives null.
     */
    public static final String CLASS_IRON_SOURCE = StringFog.decrypt("", "");
    public static final String CLASS_IMPRESSION_DATA_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_PLACEMENT = StringFog.decrypt("", "");
    public static final String CLASS_LEVEL_PLAY = StringFog.decrypt("", "");
    public static final String CLASS_LEVEL_PLAY_IMPRESSION_DATA_LISTENER = StringFog.decrypt("", "");

    public ImpressionHost(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // The version comes from a named String field looked up on the IronSource class by
        // ReferenceChainFinder, with no instance passed.
        return ReferenceChainFinder.findStringField(null, IronSource.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on each call, so a caller that changes it does not affect later
        // calls; each function object holds this provider.
        HashMap functions = new HashMap();
        functions.put(KEY_IMPRESSION_DATA_LISTENER_REGISTRAR, new ImpressionDataListenerRegistrar(this));
        functions.put(KEY_IMPRESSION_LISTENER_SETTER, new ImpressionListenerSetter(this));
        functions.put(KEY_PLACEMENT_NAME_PROVIDER, new PlacementNameProvider(this));
        return functions;
    }

    @Override
    public final Class findClass(String key) {
        // Because key.equals is called, a null key throws NullPointerException instead of
        // returning null.
        if (key.equals(CLASS_IRON_SOURCE)) {
            return IronSource.class;
        }
        if (key.equals(CLASS_IMPRESSION_DATA_LISTENER)) {
            return ImpressionDataListener.class;
        }
        if (key.equals(CLASS_PLACEMENT)) {
            return Placement.class;
        }
        if (key.equals(CLASS_LEVEL_PLAY)) {
            return LevelPlay.class;
        }
        if (key.equals(CLASS_LEVEL_PLAY_IMPRESSION_DATA_LISTENER)) {
            return LevelPlayImpressionDataListener.class;
        }
        return null;
    }
}
