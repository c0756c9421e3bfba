/*
 * Checks several network providers. For some of them, the test first confirms that createParams
 * gives a non-empty map of ResultFunction values and that findClass gives null for an unknown key.
 * Each test then runs single functions against stub network objects. Functions go through run,
 * which copies the varargs into a fresh ArrayList and passes a CallContext that may be null. Where
 * a function wraps the app's listener, delegate or map, the test drives a callback or put through
 * the wrapper and calls RuleRecorder.settle so queued rule work finishes. It then compares the
 * recorder's captured calls. The Chartboost delegate is static, so it is cleared after each test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBFetchManager;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.media.ads.network.common.model.Ad;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import jp.maio.sdk.android.MaioAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.WeakHashMap;

// Providers that do more than read a network's ad object: listeners and maps put in front of the app's own,
// values found through helpers, a class resolved by key.
@RunWith(RobolectricTestRunner.class)
public class NetworkProvidersTest {

    /**
     * Gate applied before a provider is used: its map must be non-empty with every value a
     * ResultFunction, and an unknown class key must give null. It returns the same provider, so it
     * can wrap the constructor expression inline.
     */
    private static <T extends AdNetworkProvider> T withFunctionMap(T provider) {
        HashMap map = provider.createParams();
        assertFalse(map.isEmpty());
        for (Object function : map.values()) {
            assertTrue(function instanceof ResultFunction);
        }
        assertNull(provider.findClass("no such key"));
        return provider;
    }

    // Hidden keys: the last function registered stands under "".
    private static ResultFunction function(AdNetworkProvider provider, String key) {
        // Builds a fresh map on each call instead of reading provider.params. Only the first
        // value's type is checked before the key lookup, and an absent key gives null.
        HashMap map = provider.createParams();
        assertFalse(map.isEmpty());
        assertTrue(map.values().iterator().next() instanceof ResultFunction);
        return (ResultFunction) map.get(key);
    }

    /**
     * invoke takes a list, so the varargs are copied into a mutable ArrayList. A null context is
     * passed for functions that never touch rule state.
     */
    private static Object run(ResultFunction function, CallContext context, Object... args) {
        return function.invoke(new ArrayList<Object>(Arrays.asList(args)), context);
    }

    /**
     * Chartboost.delegate is static state shared by all tests in this JVM. Clearing it keeps one
     * test's installed wrapper from being seen by another.
     */
    @After
    public void clearChartboostDelegate() {
        Chartboost.delegate = null;
    }

    @Test
    public void googleProviderReadsNativeViewsAndPutsItsListenerInFrontOfTheAds() throws Exception {
        NativeAdHolder provider = withFunctionMap((NativeAdHolder) new MobileAdsAdapter().getProvider());
        RuleRecorder rules = new RuleRecorder().takes(1);
        CallContext context = rules.handler.callContext;
        NativeAdView nativeAd = new NativeAdView();
        nativeAd.storeView = "store";
        assertEquals("store", run(new NativeStoreViewGetter(provider), context, nativeAd));

        // A one-element array lets the anonymous listener count clicks, because a captured local
        // must be effectively final.
        final int[] clicks = {0};
        AdListener own = new AdListener() {
            @Override
            public void onAdClicked() {
                clicks[0]++;
            }
        };
        AdView adView = new AdView();
        // Wrap, install, then read back. The getter must return the installed AdListenerWrapper,
        // and its get() must give the app's original listener.
        Object wrapper = run(new AdListenerWrapperFactory(provider), context, own);
        run(new AdViewListenerSetter(provider), context, adView, wrapper);
        AdListenerWrapper installed = (AdListenerWrapper) run(new AdViewListenerGetter(provider), context, adView);
        assertSame(own, installed.get());
        // The click reaches the app's listener at once. The rule call it triggers shows up only
        // after settle, with the original listener as its single argument.
        installed.onAdClicked();
        RuleRecorder.settle();
        assertEquals(1, clicks[0]);
        assertEquals(Arrays.asList(Arrays.asList(own)), rules.calls);
    }

    @Test
    public void chartboostProviderPutsItsDelegateInFrontOfTheAppsWhichStillHearsCallbacks() throws Exception {
        ChartboostProvider provider = (ChartboostProvider) new ChartboostAdapter().getProvider();
        RuleRecorder rules = new RuleRecorder().takes(2);
        final ArrayList<String> heard = new ArrayList<>();
        ChartboostDelegate own = new ChartboostDelegate() {
            @Override
            public void didClickInterstitial(String location) {
                heard.add(location);
            }
        };
        // The wrapper factory is taken from a freshly built map by its key. The recorder handler's
        // context lets the wrapper's callbacks be recorded.
        Object wrapper = run(function(provider, ChartboostProvider.KEY_08), rules.handler.callContext, own);
        run(new ChartboostDelegateSetter(provider), null, wrapper);
        // Called with no context, the type check confirms that the delegate now set on Chartboost
        // is the provider's wrapper.
        assertEquals(Boolean.TRUE, run(new DelegateTypeCheck(provider), null));
        // A callback on the installed wrapper reaches the app's delegate and is also recorded as
        // (own delegate, location).
        Chartboost.getDelegate().didClickInterstitial("home");
        RuleRecorder.settle();
        assertEquals(Arrays.asList("home"), heard);
        assertEquals(Arrays.asList(Arrays.asList(own, "home")), rules.calls);
    }

    @Test
    public void facebookProviderReadsPlacementAndTracksViewMapPuts() throws Exception {
        AdClassRegistry provider = withFunctionMap((AdClassRegistry) new AdSdkInfo().getProvider());
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView();
        adView.placementId = "fb-placement";
        assertEquals("fb-placement", run(new AdViewPlacementIdGetter(provider), null, adView));

        View view = new View(RuntimeEnvironment.getApplication());
        WeakReference ref = new WeakReference(new Object());
        RuleRecorder rules = new RuleRecorder().takes(3);
        // The factory wraps the given WeakHashMap. A put on the wrapper stores the entry and
        // records (map, view, reference) as one rule call, while get still returns the stored
        // reference.
        WeakViewMap map = (WeakViewMap) run(new WeakViewMapProvider(provider), rules.handler.callContext, new WeakHashMap());
        map.put(view, ref);
        RuleRecorder.settle();
        assertSame(ref, map.get(view));
        assertEquals(Arrays.asList(map, view, ref), rules.calls.get(0));
    }

    @Test
    public void amazonProviderReadsAdSizesAndTracksFetchManagers() throws Exception {
        AmazonAdAdapter provider = withFunctionMap(new AmazonAdAdapter("amazon"));
        DTBAdSize size = new DTBAdSize();
        size.slotUUID = "slot";
        assertEquals("slot", run(new SlotUuidExtractor(provider), null, size));

        HashMap<String, DTBFetchManager> own = new HashMap<>();
        DTBFetchManager first = new DTBFetchManager();
        own.put("first", first);
        RuleRecorder rules = new RuleRecorder().takes(3);
        // The wrapper starts from the app's map, so an entry put before wrapping stays readable.
        // Only the later put is recorded, as (map, key, manager).
        FetchManagerMap map = (FetchManagerMap) run(new FetchManagerMapProvider(provider), rules.handler.callContext, own);
        DTBFetchManager second = new DTBFetchManager();
        map.put("second", second);
        RuleRecorder.settle();
        assertSame(first, map.get("first"));
        assertSame(second, map.get("second"));
        assertEquals(Arrays.asList(map, "second", second), rules.calls.get(0));
    }

    @Test
    public void inMobiDescriptorMakesProviderThatReadsAdsThroughItsHelpers() {
        AdContextSource provider = withFunctionMap((AdContextSource) new InMobiNetworkInfo().getProvider());
        Ad ad = new Ad();
        ad.creativeId = "inmobi-creative";
        assertEquals("inmobi-creative", run(new InMobiCreativeIdFunction(provider), null, ad));
        // This helper parses a numeric string into a Long. The 13-digit value is beyond int range,
        // so the result must equal the long literal.
        assertEquals(1234567890123L, run(new PlacementTypeFunction(provider), null, "1234567890123"));
    }

    @Test
    public void legacyVungleProviderLoadsPlacementsAndReadsDownloadUrls() {
        AdvertisementProvider provider = (AdvertisementProvider) new VungleNetworkInfo().getProvider();
        Repository repository = new Repository();
        Placement placement = new Placement();
        repository.items.put("p1", placement);
        // The placement loader takes a repository and an id and returns the very object stored
        // under that id.
        assertSame(placement, run(function(provider, AdvertisementProvider.PLACEMENT_LOADER_KEY), null, repository, "p1"));

        Advertisement advertisement = new Advertisement();
        advertisement.downloadUrls.add("https://cdn.example/ad.zip");
        // The getter returns a list equal to the advertisement's download URL list.
        assertEquals(Arrays.asList("https://cdn.example/ad.zip"), run(new DownloadUrlsGetter(provider), null, advertisement));
    }

    @Test
    public void maioProviderHasNoFunctionsButResolvesItsClass() {
        AdNetworkProvider provider = new MaioNetworkInfo().getProvider();
        // An empty function map is fine for this provider, which is why the test skips
        // withFunctionMap. The class key still resolves to the SDK's entry class.
        assertTrue(provider.createParams().isEmpty());
        assertSame(MaioAds.class, provider.findClass(MaioAdapter.MAIO_ADS_CLASS_KEY));
    }
}
