package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.Placement;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.persistence.Repository;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.rewarded.Reward;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;
import jp.maio.sdk.android.MaioAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

// Providers of Pangle, myTarget, Tapjoy, Chartboost, Vungle, HyprMX, Moloco, BidMachine, Yandex, FiveAd, Ogury,
// Presage, Tencent and maio: each one's function map (hidden keys: the last function registered stands
// under ""), and functions taken from it run on the networks' ad objects.
@RunWith(RobolectricTestRunner.class)
public class NetworkProvidersPart3Test {

    private static ResultFunction function(Adapter2 provider, String key) {
        HashMap map = provider.createParams();
        assertFalse(map.isEmpty());
        assertTrue(map.values().iterator().next() instanceof ResultFunction);
        return (ResultFunction) map.get(key);
    }

    private static Object run(ResultFunction function, Object... args) {
        return function.invoke(new ArrayList<Object>(Arrays.asList(args)), new CallContext(null));
    }

    @After
    public void clearChartboostDelegate() {
        Chartboost.delegate = null;
    }

    @Test
    public void chartboostProviderPutsItsDelegateInFrontOfTheAppsWhichStillHearsCallbacks() throws Exception {
        ChartboostAdapter2 provider = (ChartboostAdapter2) new ChartboostAdapter().getProvider();
        RuleRecorder rules = new RuleRecorder().takes(2);
        final ArrayList<String> heard = new ArrayList<>();
        ChartboostDelegate own = new ChartboostDelegate() {
            @Override
            public void didClickInterstitial(String location) {
                heard.add(location);
            }
        };
        ResultFunction wrap = function(provider, ChartboostAdapter2.KEY_08);
        Object wrapper = wrap.invoke(new ArrayList<Object>(Arrays.asList(own)), rules.handler.callContext);
        run(new ChartboostDelegateSetter(provider), wrapper);
        assertEquals(Boolean.TRUE, run(new DelegateTypeCheck(provider)));
        Chartboost.getDelegate().didClickInterstitial("home");
        RuleRecorder.settle();
        assertEquals(Arrays.asList("home"), heard);
        assertEquals(Arrays.asList(Arrays.asList(own, "home")), rules.calls);
    }

    @Test
    public void pangleDescriptorsShareOneProviderThatReadsRewards() {
        assertTrue(new TikTokAdsProvider().getProvider() instanceof PangleAdapter);
        Adapter2 provider = new PangleSdkInfo().getProvider();
        PAGRewardItem item = new PAGRewardItem();
        item.rewardName = "coins";
        assertEquals("coins", run(function(provider, PangleAdapter.REWARD_NAME_KEY), item));
    }

    @Test
    public void myTargetProviderReadsRewardType() {
        com.my.target.ads.Reward reward = new com.my.target.ads.Reward();
        reward.type = "bonus";
        assertEquals("bonus", run(function(new MyTargetAdapter().getProvider(),
                MyTargetAdapterFactory.rewardTypeKey), reward));
    }

    @Test
    public void tapjoyProviderInstallsAndReadsVideoListener() {
        Adapter2 provider = new TapjoyAdapter().getProvider();
        TJPlacement placement = new TJPlacement();
        TJPlacementVideoListener listener = new TJPlacementVideoListener() { };
        run(new PlacementVideoListenerFunction((PlacementSource) provider), placement, listener);
        assertSame(listener, run(function(provider, PlacementSource.VIDEO_LISTENER_KEY), placement));
    }

    @Test
    public void vungleProviderReadsPayloadsAndPlacementsThroughItsHelpers() {
        VungleV2Adapter provider = (VungleV2Adapter) new VungleV2NetworkInfo().getProvider();
        Placement placement = new Placement();
        placement.rewardedVideo = true;
        assertEquals(Boolean.TRUE, run(function(provider, VungleV2Adapter.PLACEMENT_REWARDED_VIDEO_KEY), placement));

        AdPayload payload = new AdPayload();
        payload.adUnit = new AdPayload.AdUnit();
        payload.adUnit.campaign = "campaign-7";
        Object adUnit = run(new PayloadAdUnitGetter(provider), payload);
        assertEquals("campaign-7", run(new AdUnitCampaignGetter(provider), adUnit));
    }

    @Test
    public void legacyVungleProviderLoadsPlacementsAndReadsDownloadUrls() {
        AdvertisementProvider provider = (AdvertisementProvider) new VungleNetworkInfo().getProvider();
        Repository repository = new Repository();
        com.vungle.warren.model.Placement placement = new com.vungle.warren.model.Placement();
        repository.items.put("p1", placement);
        assertSame(placement, run(function(provider, AdvertisementProvider.PLACEMENT_LOADER_KEY), repository, "p1"));

        Advertisement advertisement = new Advertisement();
        advertisement.downloadUrls.add("https://cdn.example/ad.zip");
        assertEquals(Arrays.asList("https://cdn.example/ad.zip"), run(new DownloadUrlsGetter(provider), advertisement));
    }

    @Test
    public void hyprMXProviderReadsVastParameters() {
        PreloadedVastData data = new PreloadedVastData();
        data.parameters = "vast-params";
        assertEquals("vast-params", run(function(new PlacementDescriptor().getProvider(),
                PlacementHolder.VAST_PARAMS_KEY), data));
    }

    @Test
    public void molocoProviderInstallsAndReadsBannerShowListener() {
        BannerHost provider = new BannerHost("moloco");
        Banner banner = new Banner();
        BannerAdShowListener listener = new BannerAdShowListener() { };
        assertNull(run(function(provider, BannerHost.SHOW_LISTENER_SETTER_KEY), banner, listener));
        assertSame(listener, run(new BannerShowListenerProvider(provider), banner));
    }

    @Test
    public void bidMachineProviderReadsAdObjects() {
        AdBridge provider = (AdBridge) new BidMachineAdapter().getProvider();
        com.explorestack.protobuf.adcom.Ad ad = new com.explorestack.protobuf.adcom.Ad();
        ad.video = new com.explorestack.protobuf.adcom.Ad.Video();
        ad.adomain.add("a.example");
        ad.adomain.add("b.example");
        assertSame(ad.video, run(function(provider, AdBridge.VIDEO_KEY), ad));
        assertEquals("b.example", run(new AdomainFunction(provider), ad, 1));
    }

    @Test
    public void yandexProviderInstallsBannerListenerAndReadsRewards() {
        YandexAdapter provider = (YandexAdapter) new YandexNetworkInfo().getProvider();
        BannerAdView banner = new BannerAdView();
        BannerAdEventListener listener = new BannerAdEventListener() { };
        run(function(provider, YandexAdapter.KEY_13), banner, listener);
        assertSame(listener, banner.bannerAdEventListener);

        Reward reward = new Reward();
        reward.type = "gems";
        assertEquals("gems", run(new RewardTypeGetter(provider), reward));
    }

    @Test
    public void fiveAdProviderInstallsViewEventListener() {
        final Object[] installed = new Object[1];
        FiveAdInterface ad = new FiveAdInterface() {
            public Object getListener() { return null; }
            public void setListener(FiveAdListener listener) { }
            public void setViewEventListener(FiveAdViewEventListener listener) { installed[0] = listener; }
        };
        FiveAdViewEventListener listener = new FiveAdViewEventListener() { };
        run(function(new FiveAdInfo().getProvider(), FiveAdBridge.fiveAdKeyG), ad, listener);
        assertSame(listener, installed[0]);
    }

    @Test
    public void oguryAndPresageProvidersInstallListeners() {
        OguryRewardedAd rewarded = new OguryRewardedAd();
        OguryRewardedAdListener listener = new OguryRewardedAdListener() { };
        run(function(new OguryRewardAdapter().getProvider(), OguryAdapter.REWARDED_SETTER_KEY), rewarded, listener);
        assertSame(listener, rewarded.listener);

        PresageOptinVideo video = new PresageOptinVideo();
        PresageOptinVideoCallback callback = new PresageOptinVideoCallback() { };
        run(function(new PresageSdkProvider().getProvider(), PresageAdapter.KEY_REWARD_LISTENER), video, callback);
        assertSame(callback, video.optinVideoCallback);
    }

    @Test
    public void tencentProviderReadsAdExtras() {
        AdNetworkBridge provider = new AdNetworkBridge("gdt");
        UnifiedInterstitialAD interstitial = new UnifiedInterstitialAD();
        interstitial.ext = "interstitial-ext";
        assertEquals("interstitial-ext", run(function(provider, AdNetworkBridge.ADAPTER_KEY_6), interstitial));
        UnifiedBannerView banner = new UnifiedBannerView();
        banner.exts = "banner-exts";
        assertEquals("banner-exts", run(new BannerExtsProvider(provider), banner));
    }

    @Test
    public void maioProviderHasNoFunctionsButResolvesItsClass() {
        Adapter2 provider = new MaioNetworkInfo().getProvider();
        assertTrue(provider.createParams().isEmpty());
        assertSame(MaioAds.class, provider.findClass(MaioAdapter.MAIO_ADS_CLASS_KEY));
    }
}
