package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBFetchManager;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;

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

// Providers of Google Mobile Ads, AppLovin, the mediation SDK, Facebook, Amazon, Unity Ads and the SDK itself:
// each descriptor's provider and its function map, and its functions run on the networks' ad objects.
@RunWith(RobolectricTestRunner.class)
public class NetworkProvidersPart1Test {

    private static <T extends Adapter2> T withFunctionMap(T provider) {
        HashMap map = provider.createParams();
        assertFalse(map.isEmpty());
        for (Object function : map.values()) {
            assertTrue(function instanceof ResultFunction);
        }
        assertNull(provider.findClass("no such key"));
        return provider;
    }

    private static Object run(ResultFunction function, CallContext context, Object... args) {
        return function.invoke(new ArrayList<Object>(Arrays.asList(args)), context);
    }

    @After
    public void clearStaticListeners() {
        IronSource.impressionDataListeners.clear();
    }

    @Test
    public void googleProviderReadsNativeViewsAndPutsItsListenerInFrontOfTheAds() throws Exception {
        NativeAdHolder provider = withFunctionMap((NativeAdHolder) new MobileAdsAdapter().getProvider());
        RuleRecorder rules = new RuleRecorder().takes(1);
        CallContext context = rules.handler.callContext;
        NativeAdView nativeAd = new NativeAdView();
        nativeAd.storeView = "store";
        assertEquals("store", run(new NativeStoreViewGetter(provider), context, nativeAd));

        final int[] clicks = {0};
        AdListener own = new AdListener() {
            @Override
            public void onAdClicked() {
                clicks[0]++;
            }
        };
        AdView adView = new AdView();
        Object wrapper = run(new AdListenerBinder2(provider), context, own);
        run(new AdViewListenerSetter(provider), context, adView, wrapper);
        AdListenerWrapper installed = (AdListenerWrapper) run(new AdViewListenerGetter(provider), context, adView);
        assertSame(own, installed.get());
        installed.onAdClicked();
        RuleRecorder.settle();
        assertEquals(1, clicks[0]);
        assertEquals(Arrays.asList(Arrays.asList(own)), rules.calls);
    }

    @Test
    public void appLovinProviderReadsAdsAndSetsClickListener() {
        AdapterConfig provider = withFunctionMap((AdapterConfig) new AppLovinAdapterInfo().getProvider());
        MaxAd ad = new MaxAd();
        ad.creativeId = "creative";
        assertEquals("creative", run(new MaxAdCreativeIdGetter(provider), null, ad));
        AppLovinInterstitialAdDialog dialog = new AppLovinInterstitialAdDialog();
        AppLovinAdClickListener listener = new AppLovinAdClickListener() { };
        run(new InterstitialAdClickListenerSetter(provider), null, dialog, listener);
        assertSame(listener, dialog.adClickListener);
    }

    @Test
    public void mediationProviderReadsPlacementsAndAddsImpressionListener() {
        ImpressionHost provider = withFunctionMap((ImpressionHost) new IronSourceNetworkInfo().getProvider());
        Placement placement = new Placement();
        placement.placementName = "home";
        assertEquals("home", run(new PlacementNameProvider(provider), null, placement));
        assertNull(run(new PlacementNameProvider(provider), null, (Object) null));
        ImpressionDataListener listener = new ImpressionDataListener() { };
        run(new ImpressionListenerSetter(provider), null, listener);
        assertEquals(Arrays.asList(listener), IronSource.impressionDataListeners);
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
        FetchManagerMap map = (FetchManagerMap) run(new FetchManagerMapProvider(provider), rules.handler.callContext, own);
        DTBFetchManager second = new DTBFetchManager();
        map.put("second", second);
        RuleRecorder.settle();
        assertSame(first, map.get("first"));
        assertSame(second, map.get("second"));
        assertEquals(Arrays.asList(map, "second", second), rules.calls.get(0));
    }

    @Test
    public void unityProviderReadsBannersAndAdObjects() {
        UnityAdsProvider provider = withFunctionMap((UnityAdsProvider) new UnityAdsNetwork().getProvider());
        BannerView banner = new BannerView();
        banner.placementId = "banner";
        assertEquals("banner", run(new BannerPlacementIdGetter(provider), null, banner));
        AdObject ad = new AdObject();
        ad.trackingToken = new AdObject.GetTrackingTokenResult();
        ad.trackingToken.bytes = "token";
        assertEquals("token", run(new AdObjectTrackingTokenGetter(provider), null, ad));
        assertTrue(new AdUnitActivityConfig().getProvider().createParams().isEmpty());
    }

    @Test
    public void sdkDescriptorsMakeSelfProvidersWithoutFunctions() {
        AdapterInfo[] descriptors = {new AdQualityAdapter(), new AdQualityFactory(), new AdQualityFactoryAlt(), new AdQualityModuleProvider()};
        for (AdapterInfo descriptor : descriptors) {
            Adapter2 provider = descriptor.getProvider();
            assertTrue(provider.createParams().isEmpty());
            assertEquals(provider instanceof FlaggedProvider, provider.isCached());
        }
    }
}
