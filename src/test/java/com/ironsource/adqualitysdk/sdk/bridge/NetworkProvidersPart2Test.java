package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.inmobi.media.ads.network.common.model.Ad;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ApiAdResponse;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

// Providers of Mintegral, Smaato, PubNative HyBid, InMobi, Fyber Marketplace and FairBid: each one's
// function map, and its functions run on the networks' ad objects.
public class NetworkProvidersPart2Test {

    private static <T extends Adapter2> T withFunctionMap(T provider) {
        HashMap map = provider.createParams();
        assertFalse(map.isEmpty());
        for (Object function : map.values()) {
            assertTrue(function instanceof ResultFunction);
        }
        assertNull(provider.findClass("no such key"));
        return provider;
    }

    private static Object run(ResultFunction function, Object... args) {
        return function.invoke(new ArrayList<Object>(Arrays.asList(args)), new CallContext(null));
    }

    @After
    public void clearStaticListener() {
        Interstitial.interstitialListener = null;
    }

    @Test
    public void smaatoDescriptorMakesProviderWhoseFunctionsReadAdsAndSetListeners() {
        AdObjectHolder provider = withFunctionMap((AdObjectHolder) new SmaatoAdapter().getProvider());
        ApiAdResponse response = new ApiAdResponse();
        response.creativeId = "smaato-creative";
        assertEquals("smaato-creative", run(new CreativeIdFunction(provider), response));

        BannerView banner = new BannerView();
        BannerView.EventListener listener = new BannerView.EventListener() { };
        assertNull(run(new BannerViewListenerSetter(provider), banner, listener));
        assertSame(listener, banner.eventListener);
    }

    @Test
    public void inMobiDescriptorMakesProviderThatReadsAdsThroughItsHelpers() {
        AdContextSource provider = withFunctionMap((AdContextSource) new InMobiNetworkInfo().getProvider());
        Ad ad = new Ad();
        ad.creativeId = "inmobi-creative";
        assertEquals("inmobi-creative", run(new InMobiCreativeIdFunction(provider), ad));
        assertEquals(1234567890123L, run(new PlacementTypeFunction(provider), "1234567890123"));
    }

    @Test
    public void inneractiveDescriptorMakesProviderWhoseFunctionsReadSpotsAndSetListeners() {
        ContentController provider = withFunctionMap((ContentController) new InneractiveNetworkInfo().getProvider());
        InneractiveAdSpot spot = new InneractiveAdSpot();
        spot.adContent = new InneractiveAdSpot.GetAdContentResult();
        spot.adContent.clickThroughUrl = "https://click.example";
        assertEquals("https://click.example", run(new ClickUrlGetter(provider), spot));

        InneractiveContentController controller = new InneractiveContentController();
        VideoContentListener listener = new VideoContentListener() { };
        run(new SetEventsListenerFunction(provider), controller, listener);
        assertSame(listener, controller.eventsListener);
    }

    @Test
    public void hyBidProviderFunctionsReadAds() {
        AdDataHolder provider = withFunctionMap(new AdDataHolder("hybid"));
        net.pubnative.lite.sdk.models.Ad ad = new net.pubnative.lite.sdk.models.Ad();
        ad.assetUrls.put("icon", "https://icon.example");
        assertEquals("https://icon.example", run(new AssetUrlFunction(provider), ad, "icon"));
    }

    @Test
    public void mintegralProvidersOfNewAndLegacyPackagesReadCampaigns() {
        CampaignHolder provider = withFunctionMap(new CampaignHolder("mintegral"));
        CampaignEx campaign = new CampaignEx();
        campaign.id = "mb-1";
        assertEquals("mb-1", run(new CampaignIdGetter(provider), campaign));

        CampaignBridge legacy = withFunctionMap(new CampaignBridge("mintegral-legacy"));
        com.mintegral.msdk.base.entity.CampaignEx old = new com.mintegral.msdk.base.entity.CampaignEx();
        old.iconUrl = "https://old.example/icon.png";
        assertEquals("https://old.example/icon.png", run(new IconUrlGetter(legacy), old));
    }

    @Test
    public void fairBidProviderReadsImpressionsAndSetsInterstitialListener() {
        FairBidAdapter provider = withFunctionMap(new FairBidAdapter("fairbid"));
        ImpressionData impression = new ImpressionData();
        impression.netPayout = 0.25;
        assertEquals(0.25, run(new NetPayoutFunction(provider), impression));

        InterstitialListener listener = new InterstitialListener() { };
        assertNull(run(new InterstitialListenerResolver(provider), listener));
        assertSame(listener, Interstitial.interstitialListener);
    }
}
