/*
 * Holds a fixed, read-only registry of adapter descriptors grouped under string keys, along with a
 * default name and a list of known names. It also checks whether an adapter's classes can be
 * loaded at runtime. The static block builds the registry in one LinkedHashMap. Each
 * ArrayMapHelper.putArrayAndDecrypt call receives the key returned by the call before it, so each
 * chain depends on its order. The key returned by the last call of each chain then gets an
 * explicit list. isAvailable turns any failure to resolve a class into false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.Prode;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ClassCheck {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * A read-only view built once in the static block; calling put or remove on it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, List<AdapterInfo>> ADAPTERS;

    static {
        // LinkedHashMap keeps insertion order, so iterating ADAPTERS visits keys in the order the
        // static block adds them.
        LinkedHashMap<String, List<AdapterInfo>> adapters = new LinkedHashMap<>();
        String firstKey = StringFog.decrypt("", "");
        // Each returned string becomes the key argument of the next call, so reordering these
        // lines changes the key every later call receives.
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new AdSdkInfo()}, adapters, firstKey, "", "");
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new AppLovinAdapterInfo()}, adapters, firstKey, "", "");
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new BidMachineAdapter()}, adapters, firstKey, "", "");
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new ChartboostAdapter()}, adapters, firstKey, "", "");
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new FiveAdInfo()}, adapters, firstKey, "", "");
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new InMobiNetworkInfo()}, adapters, firstKey, "", "");
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new InneractiveNetworkInfo()}, adapters, firstKey, "", "");
        firstKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new IronSourceNetworkInfo()}, adapters, firstKey, "", "");
        // The key returned by the last call of the first chain is mapped to a two-element list;
        // put replaces any list already stored under that key.
        adapters.put(ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new MaioNetworkInfo()}, adapters, firstKey, "", ""),
                Arrays.<AdapterInfo>asList(new TikTokAdsProvider(), new PangleSdkInfo()));
        // The second chain starts from a fresh key and does not reuse the string left over from
        // the first chain.
        String secondKey = StringFog.decrypt("", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new MobileAdsAdapter()}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new MyTargetAdapter()}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new OguryRewardAdapter(), new PresageSdkProvider()}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new PlacementDescriptor()}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new TapjoyAdapter()}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new UnityAdsNetwork(), new AdUnitActivityConfig()}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{new VungleV2NetworkInfo(), new VungleNetworkInfo()}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{}, adapters, secondKey, "", "");
        secondKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{}, adapters, secondKey, "", "");
        adapters.put(ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{}, adapters, secondKey, "", ""),
                Arrays.<AdapterInfo>asList(new SmaatoAdapter()));
        String thirdKey = StringFog.decrypt("", "");
        thirdKey = ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{}, adapters, thirdKey, "", "");
        adapters.put(ArrayMapHelper.putArrayAndDecrypt(new AdapterInfo[]{}, adapters, thirdKey, "", ""),
                Arrays.<AdapterInfo>asList(new YandexNetworkInfo()));
        ADAPTERS = Collections.unmodifiableMap(adapters);
    }

    public static final String defaultName = StringFog.decrypt("", "");

    public static final List<String> KNOWN_NAMES = Arrays.asList(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""));

    /**
     * Returns true only when resolving the adapter's class finishes without throwing. Because
     * Throwable is caught, a missing class, a linkage error or an exception from the adapter's own
     * method all give false.
     */
    public static boolean isAvailable(AdapterInfo adapter) {
        boolean sdkAvailable = false;
        try {
            // Resolves the class directly when class names were changed, otherwise by its name.
            if (!Prode.class.getName().equals("com.ironsource.adqualitysdk.sdk.i.Prode")) {
                // Only whether this call throws matters; its return value is discarded.
                adapter.getAdClass();
            } else {
                // Class.forName also runs the named class's static initializer on first load, so a
                // failing initializer counts as unavailable.
                Class.forName(adapter.getVersion());
            }
            sdkAvailable = true;
        } catch (Throwable ex) {
        }
        return sdkAvailable;
    }

}
