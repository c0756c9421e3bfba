/*
 * Maps text keys to classes from the com.mbridge.msdk packages and supplies a table of per-key
 * function objects for a provider registered under the name given to the constructor. Most keys
 * come from StringFog.decrypt and are stored in static fields when the class is initialized;
 * others are produced inline wherever they are compared. createParams pairs keys with function
 * objects that each receive this holder. findClass first turns a name into an index through a
 * hash-then-equals switch, then turns the index into a Class with a second switch, and sends names
 * that miss both to a smaller fallback table that ends in null. getSdkVersion reads a named string
 * field of MBConfiguration through ReferenceChainFinder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import strings.pool.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.config.activity.BaseActivity;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.MIMManager;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

import java.util.HashMap;

/**
 * Declared final, so the createParams, findClass and getSdkVersion bodies below are the ones every
 * instance uses. All key fields are static, so every instance shares one set of keys.
 */
public final class CampaignHolder extends AdNetworkProvider {

    /**
     * Each key is either a map key in createParams or compared with String.equals in findClass.
     * Because findClass switches on hashCode before comparing, each key used there must hash to
     * the case constant written beside its comparison, or it can never match.
     */
    public static final String endScreenUrlKey, campaignUnitKey, keyThree, keyFour, keyFive,
            keySix, keySeven, keyEight, keyNine, keyTen, keyEleven, mbConfigurationKey,
            rewardVideoActivityKey, baseActivityKey, commonActivityKey, interstitialActivityKey,
            interstitialHandlerKey, interstitialVideoHandlerKey, rewardVideoHandlerKey,
            bannerViewKeyA, bannerViewKeyB, bannerWebViewKeyA, bannerWebViewKeyB, browserViewKey,
            imageViewKeyA, imageViewKeyB, baseWebViewKey, windVaneWebViewKey, videoViewKey,
            vastEndCardViewKey, nativeEndCardViewKey, clickCtaViewKey, baseViewKey,
            clickMiniCardViewKey, containerViewKey, h5EndCardViewKey, landingPageViewKey,
            playableViewKey, mediaViewListenerKey, domainActivityKeyA, domainActivityKeyB,
            keyTwelve, keyThirteen, keyFourteen, keyFifteen, keySixteen, mbIdsKey, rewardInfoKey,
            rewardHandlerAltKey, bidRewardHandlerKey, newRewardListenerKey, rewardActivityAltKeyA,
            rewardActivityAltKeyB, baseActivityAltKey, baseActivityAltKeyB, mimManagerKey,
            fastKvKey, sameMd5Key;

    static {
        // The static initializer runs once, when the class is initialized and before any instance
        // method can read these fields, so createParams and findClass always see them assigned.
        // endScreenUrlKey through keyEleven, and keyTwelve through keySixteen, serve only as map
        // keys in createParams.
        endScreenUrlKey = StringFog.decrypt("", "");
        campaignUnitKey = StringFog.decrypt("", "");
        keyThree = StringFog.decrypt("", "");
        keyFour = StringFog.decrypt("", "");
        keyFive = StringFog.decrypt("", "");
        keySix = StringFog.decrypt("", "");
        keySeven = StringFog.decrypt("", "");
        keyEight = StringFog.decrypt("", "");
        keyNine = StringFog.decrypt("", "");
        keyTen = StringFog.decrypt("", "");
        keyEleven = StringFog.decrypt("", "");
        mbConfigurationKey = StringFog.decrypt("", "");
        rewardVideoActivityKey = StringFog.decrypt("", "");
        baseActivityKey = StringFog.decrypt("", "");
        // Unlike its neighbours, this call takes its first argument from ResourceStrings entry
        // 979. findClass tests this key under hash 2041991951, which gives index 5 and
        // MBCommonActivity.class.
        commonActivityKey = StringFog.decrypt(ResourceStrings.get(979), "");
        interstitialActivityKey = StringFog.decrypt("", "");
        interstitialHandlerKey = StringFog.decrypt("", "");
        interstitialVideoHandlerKey = StringFog.decrypt("", "");
        rewardVideoHandlerKey = StringFog.decrypt("", "");
        // bannerViewKeyA and bannerViewKeyB are two names for one class: A gives index 13, B gives
        // 14, and both return MBBannerView.class. The web-view pair that follows works the same
        // way, with indexes 15 and 16 both returning MBBannerWebView.class.
        bannerViewKeyA = StringFog.decrypt("", "");
        bannerViewKeyB = StringFog.decrypt("", "");
        bannerWebViewKeyA = StringFog.decrypt("", "");
        bannerWebViewKeyB = StringFog.decrypt("", "");
        // browserViewKey gives index 26, which shares BrowserView.class with index 25. Index 25 is
        // reached by an inline name under hash 892841421.
        browserViewKey = StringFog.decrypt("", "");
        // imageViewKeyA and imageViewKeyB give indexes 29 and 30, and both return
        // MBImageView.class.
        imageViewKeyA = StringFog.decrypt("", "");
        imageViewKeyB = StringFog.decrypt("", "");
        // From here through playableViewKey, each field key forms a pair in findClass: the field
        // matches an odd index (37, 39, 41 up to 59) and an inline name matches the even index
        // just before it. Both indexes return the same class. For example, baseWebViewKey gives 37
        // and the inline name under hash 897829864 gives 36, and both return BaseWebView.class.
        baseWebViewKey = StringFog.decrypt("", "");
        windVaneWebViewKey = StringFog.decrypt("", "");
        videoViewKey = StringFog.decrypt("", "");
        vastEndCardViewKey = StringFog.decrypt("", "");
        nativeEndCardViewKey = StringFog.decrypt("", "");
        clickCtaViewKey = StringFog.decrypt("", "");
        baseViewKey = StringFog.decrypt("", "");
        clickMiniCardViewKey = StringFog.decrypt("", "");
        containerViewKey = StringFog.decrypt("", "");
        h5EndCardViewKey = StringFog.decrypt("", "");
        landingPageViewKey = StringFog.decrypt("", "");
        playableViewKey = StringFog.decrypt("", "");
        // mediaViewListenerKey gives index 60, OnMBMediaViewListener.class. No other name shares
        // that class.
        mediaViewListenerKey = StringFog.decrypt("", "");
        // domainActivityKeyA and domainActivityKeyB give indexes 63 and 64, and both return
        // DomainMBCommonActivity.class.
        domainActivityKeyA = StringFog.decrypt("", "");
        domainActivityKeyB = StringFog.decrypt("", "");
        keyTwelve = StringFog.decrypt("", "");
        keyThirteen = StringFog.decrypt("", "");
        keyFourteen = StringFog.decrypt("", "");
        keyFifteen = StringFog.decrypt("", "");
        keySixteen = StringFog.decrypt("", "");
        // mbIdsKey and rewardInfoKey give 65 and 66, the last two indexes of the first table,
        // which return MBridgeIds.class and RewardInfo.class.
        mbIdsKey = StringFog.decrypt("", "");
        rewardInfoKey = StringFog.decrypt("", "");
        // This result is stored in no field. Only the call itself runs during class
        // initialization.
        StringFog.decrypt("", "");
        // The keys from here to the end of the block are tested only by the fallback switch in
        // findClass, which runs after the first table misses. Go by that switch rather than the
        // field names: rewardHandlerAltKey resolves to MBBidRewardVideoHandler.class and
        // bidRewardHandlerKey to IMBRRewardVideoHandler.class.
        rewardHandlerAltKey = StringFog.decrypt("", "");
        bidRewardHandlerKey = StringFog.decrypt("", "");
        // newRewardListenerKey gives fallback index 3, the RewardVideoListener from
        // com.mbridge.msdk.newout. That is a different type from the com.mbridge.msdk.out listener
        // at first-table index 10.
        newRewardListenerKey = StringFog.decrypt("", "");
        // rewardActivityAltKeyA is assigned fallback index 4. rewardActivityAltKeyB assigns
        // nothing and keeps the preset 5. Both return
        // com.mbridge.msdk.config.activity.MBRewardVideoActivity, which is not the reward.player
        // class returned for first-table index 2.
        rewardActivityAltKeyA = StringFog.decrypt("", "");
        rewardActivityAltKeyB = StringFog.decrypt("", "");
        // baseActivityAltKey and baseActivityAltKeyB give fallback indexes 6 and 7. Both return
        // com.mbridge.msdk.config.activity.BaseActivity, a different class from MBBaseActivity at
        // first-table index 4.
        baseActivityAltKey = StringFog.decrypt("", "");
        baseActivityAltKeyB = StringFog.decrypt("", "");
        // mimManagerKey, fastKvKey and sameMd5Key give fallback indexes 8, 9 and 10, which return
        // MIMManager.class, FastKV.class and SameMD5.class.
        mimManagerKey = StringFog.decrypt("", "");
        fastKvKey = StringFog.decrypt("", "");
        sameMd5Key = StringFog.decrypt("", "");
    }

    /**
     * The name goes to AdNetworkProvider unchanged; nothing in this class reads it again.
     */
    public CampaignHolder(String name) {
        super(name);
    }

    /**
     * Builds a new map on each call, so a caller that changes the returned map does not affect
     * later calls. Each value is a function object built with this holder so it can reach back to
     * the provider. The map is a raw HashMap, so keys and values reach callers as Object. If two
     * keys are equal strings, the later put replaces the earlier entry and the map ends up with
     * fewer entries than puts.
     */
    @Override
    public final HashMap createParams() {
        HashMap hashMap = new HashMap();
        // This key and the one paired with UnitIdFunction at the end are produced inline on every
        // call rather than read from a static field.
        hashMap.put(StringFog.decrypt("", ""), new CampaignIdGetter(this));
        // The next eight entries' functions (SecondEntryHandler..NinthEntryHandler) exist nowhere and nothing shows what they did.
        hashMap.put(endScreenUrlKey, new EndScreenUrlGetter(this));
        hashMap.put(campaignUnitKey, new CampaignUnitIdGetter(this));
        hashMap.put(keyThree, new AdTypeGetter(this));
        hashMap.put(keyFour, new MBridgeBannerListenerSetter(this));
        hashMap.put(keyFive, new CampaignAdHtmlExtractor(this));
        hashMap.put(keySix, new CampaignAdZipExtractor(this));
        hashMap.put(keySeven, new CampaignBannerHtmlGetter(this));
        hashMap.put(keyEight, new CampaignBannerUrlGetter(this));
        hashMap.put(keyNine, new CampaignCreativeIdExtractor(this));
        hashMap.put(keyTen, new CampaignIconUrlGetter(this));
        hashMap.put(keyEleven, new CampaignPlacementIdGetter(this));
        // keyTwelve through keySixteen come after keyEleven here. Their put order matters only if
        // one of them equals an earlier key, in which case the later function replaces the earlier
        // one.
        hashMap.put(keyTwelve, new CampaignVideoUrlExtractor(this));
        hashMap.put(keyThirteen, new MBridgeClickUrlGetter(this));
        hashMap.put(keyFourteen, new PlacementIdResolver(this));
        hashMap.put(keyFifteen, new RewardAmountResolver(this));
        hashMap.put(keySixteen, new RewardNameResolver(this));
        hashMap.put(StringFog.decrypt("", ""), new UnitIdFunction(this));
        return hashMap;
    }

    /**
     * str must not be null, because str.hashCode() is called before any comparison and would throw
     * NullPointerException. Returns null when the name matches neither table. Example: a name
     * equal to bannerViewKeyA has hash -323393690, passes the equals check, gets index 13, and the
     * second switch returns MBBannerView.class.
     */
    @Override
    public final Class findClass(String str) {
        // Preset to 5 so that the rewardActivityAltKeyB case, which breaks without assigning,
        // still selects the config.activity MBRewardVideoActivity. Every other branch of the
        // fallback hash switch overwrites this value.
        int fallbackIndex = 5;
        // Assigned on every path: a matching case sets it and leaves the labeled block with break
        // lookup, or control falls through to the -1 assignment at the block's end.
        int index;
        // Resolve the name to an index first, then map the index to a class
        lookup: {
            // The hash switch only narrows the search. Different strings can share a hash, so each
            // case still confirms the name with equals. If a key's value changes without its case
            // constant being updated, that name drops to the fallback table and, unless listed
            // there, to null.
            switch (str.hashCode()) {
                case -2107186802:
                    // Cases that compare against StringFog.decrypt call it on every lookup that
                    // reaches them, because these names are not kept in fields.
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 22;
                        break lookup;
                    }
                    // A plain break leaves only the switch, not the labeled block. A hash hit
                    // whose equals check fails therefore reaches index = -1, just like the default
                    // case.
                    break;
                case -1980005015:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -1945308362:
                    if (str.equals(nativeEndCardViewKey)) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -1874906197:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -1850171958:
                    if (str.equals(bannerWebViewKeyA)) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1728440643:
                    if (str.equals(videoViewKey)) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case -1679044855:
                    if (str.equals(mediaViewListenerKey)) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -1358506046:
                    if (str.equals(bannerViewKeyB)) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1355055839:
                    if (str.equals(vastEndCardViewKey)) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case -1346045035:
                    if (str.equals(baseWebViewKey)) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -1119480813:
                    if (str.equals(domainActivityKeyA)) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case -1091491584:
                    if (str.equals(bannerWebViewKeyB)) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -1058625022:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 62;
                        break lookup;
                    }
                    break;
                case -920590771:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -894298414:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case -610610019:
                    if (str.equals(rewardInfoKey)) {
                        index = 66;
                        break lookup;
                    }
                    break;
                case -495785498:
                    if (str.equals(rewardVideoActivityKey)) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -453012127:
                    // Index 0, MBConfiguration.class, is also the class whose field getSdkVersion
                    // reads.
                    if (str.equals(mbConfigurationKey)) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case -374448056:
                    if (str.equals(landingPageViewKey)) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case -323393690:
                    if (str.equals(bannerViewKeyA)) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -239039370:
                    if (str.equals(domainActivityKeyB)) {
                        index = 64;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case -126256187:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -121577375:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case -75274960:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -33766813:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 114573451:
                    if (str.equals(imageViewKeyA)) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 154057692:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 174921027:
                    if (str.equals(containerViewKey)) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 336960212:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 373899945:
                    if (str.equals(interstitialHandlerKey)) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 427609920:
                    if (str.equals(h5EndCardViewKey)) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case 604727084:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case 675209731:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 745946635:
                    // This name's first argument comes from ResourceStrings entry 927. A match
                    // gives index 20 and NativeListener.class.
                    if (str.equals(StringFog.decrypt(ResourceStrings.get(927), ""))) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 824636291:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 858158177:
                    if (str.equals(playableViewKey)) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case 888727913:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 892841421:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 897829864:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 950749305:
                    if (str.equals(baseViewKey)) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    // This name's first argument comes from ResourceStrings entry 195. It gives
                    // index 46, which shares MBridgeClickCTAView.class with clickCtaViewKey at 47.
                    if (str.equals(StringFog.decrypt(ResourceStrings.get(195), ""))) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case 1050400725:
                    if (str.equals(windVaneWebViewKey)) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case 1118286493:
                    if (str.equals(imageViewKeyB)) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1342927760:
                    if (str.equals(interstitialActivityKey)) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1424096196:
                    if (str.equals(baseActivityKey)) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case 1492060322:
                    if (str.equals(mbIdsKey)) {
                        index = 65;
                        break lookup;
                    }
                    break;
                case 1505622627:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case 1664904176:
                    if (str.equals(clickCtaViewKey)) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case 1855930960:
                    if (str.equals(interstitialVideoHandlerKey)) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    // rewardVideoHandlerKey matches here first and returns the
                    // com.mbridge.msdk.out MBRewardVideoHandler through index 19.
                    if (str.equals(rewardVideoHandlerKey)) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 2041991951:
                    if (str.equals(commonActivityKey)) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 2073767153:
                    if (str.equals(clickMiniCardViewKey)) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case 2118015322:
                    if (str.equals(browserViewKey)) {
                        index = 26;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only when no case ran break lookup. The value -1 matches no case of the next
            // switch, so it routes control to the fallback table under default.
            index = -1;
        }
        // Several index pairs return one class, so different names can resolve to the same Class
        // object. Indexes 3 and 62 also both return AbstractJSActivity.class, each reached through
        // its own inline name.
        switch (index) {
            case 0:
                return MBConfiguration.class;
            case 1:
                return MBridgeSDKFactory.class;
            case 2:
                return MBRewardVideoActivity.class;
            case 3:
                return AbstractJSActivity.class;
            case 4:
                return MBBaseActivity.class;
            case 5:
                return MBCommonActivity.class;
            case 6:
                // Index 6 gives the public Campaign type, and index 7 gives CampaignEx from the
                // foundation.entity package.
                return Campaign.class;
            case 7:
                return CampaignEx.class;
            case 8:
                return InterVideoOutListener.class;
            case 9:
                return InterstitialVideoListener.class;
            case 10:
                return RewardVideoListener.class;
            case 11:
                return MBInterstitialActivity.class;
            case 12:
                return InterstitialListener.class;
            case 13:
            case 14:
                return MBBannerView.class;
            case 15:
            case 16:
                return MBBannerWebView.class;
            case 17:
                return MBInterstitialHandler.class;
            case 18:
                return MBInterstitialVideoHandler.class;
            case 19:
                return MBRewardVideoHandler.class;
            case 20:
                return NativeListener.class;
            case 21:
                // Indexes 21 and 22 return nested types of NativeListener; index 20 returns
                // NativeListener itself.
                return NativeListener.NativeTrackingListener.class;
            case 22:
                return NativeListener.NativeAdListener.class;
            case 23:
                return CampaignUnit.class;
            case 24:
                return BaseFragment.class;
            case 25:
            case 26:
                return BrowserView.class;
            case 27:
                return WebViewFragment.class;
            case 28:
                return CommonJumpLoader.class;
            case 29:
            case 30:
                return MBImageView.class;
            case 31:
                return MBridgeSDK.class;
            case 32:
                return MBridgeConstans.class;
            case 33:
                return LoadingActivity.class;
            case 34:
                return IDownloadListener.class;
            case 35:
                // This is the lowercase-named class imported from
                // com.mbridge.msdk.interstitial.signalcommon.
                return interstitial.class;
            case 36:
            case 37:
                return BaseWebView.class;
            case 38:
            case 39:
                return WindVaneWebView.class;
            case 40:
            case 41:
                return MBridgeVideoView.class;
            case 42:
            case 43:
                return MBridgeVastEndCardView.class;
            case 44:
            case 45:
                return MBridgeNativeEndCardView.class;
            case 46:
            case 47:
                return MBridgeClickCTAView.class;
            case 48:
            case 49:
                return MBridgeBaseView.class;
            case 50:
            case 51:
                return MBridgeClickMiniCardView.class;
            case 52:
            case 53:
                return MBridgeContainerView.class;
            case 54:
            case 55:
                return MBridgeH5EndCardView.class;
            case 56:
            case 57:
                return MBridgeLandingPageView.class;
            case 58:
            case 59:
                return MBridgePlayableView.class;
            case 60:
                return OnMBMediaViewListener.class;
            case 61:
                return BannerAdListener.class;
            case 62:
                return AbstractJSActivity.class;
            case 63:
            case 64:
                return DomainMBCommonActivity.class;
            case 65:
                return MBridgeIds.class;
            case 66:
                return RewardInfo.class;
            default:
                // Names not matched above; unmatched names keep the preset index 5 only in the case that doesn't assign
                switch (str.hashCode()) {
                    // Uses the same hash-then-equals scheme as the first table, except that a
                    // failed equals sets -1 directly instead of keeping the preset.
                    case -1789471684:
                        if (str.equals(mimManagerKey)) {
                            fallbackIndex = 8;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case -1613020512:
                        if (str.equals(baseActivityAltKey)) {
                            fallbackIndex = 6;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case -1258619456:
                        if (str.equals(newRewardListenerKey)) {
                            fallbackIndex = 3;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    // A match assigns nothing, so fallbackIndex keeps the preset 5, which the next
                    // switch sends to the same class as index 4.
                    case -828904331:
                        if (str.equals(rewardActivityAltKeyB)) {
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case -765829320:
                        if (str.equals(sameMd5Key)) {
                            fallbackIndex = 10;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case 450781617:
                        if (str.equals(baseActivityAltKeyB)) {
                            fallbackIndex = 7;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case 834115686:
                        if (str.equals(rewardHandlerAltKey)) {
                            fallbackIndex = 1;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case 1499766450:
                        if (str.equals(bidRewardHandlerKey)) {
                            fallbackIndex = 2;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case 1884374718:
                        if (str.equals(rewardVideoHandlerKey)) {
                            fallbackIndex = 0;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case 2024253542:
                        if (str.equals(rewardActivityAltKeyA)) {
                            fallbackIndex = 4;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    case 2097161959:
                        if (str.equals(fastKvKey)) {
                            fallbackIndex = 9;
                            break;
                        }
                        fallbackIndex = -1;
                        break;
                    default:
                        fallbackIndex = -1;
                        break;
                }
                // Fully qualified names appear here because classes with the same simple names
                // from other packages are imported: MBRewardVideoHandler, RewardVideoListener and
                // MBRewardVideoActivity. Any value outside 0 to 10, including -1, returns null.
                switch (fallbackIndex) {
                    case 0:
                        return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
                    case 1:
                        return MBBidRewardVideoHandler.class;
                    case 2:
                        return IMBRRewardVideoHandler.class;
                    case 3:
                        return com.mbridge.msdk.newout.RewardVideoListener.class;
                    case 4:
                    case 5:
                        return com.mbridge.msdk.config.activity.MBRewardVideoActivity.class;
                    case 6:
                    case 7:
                        // Here BaseActivity is the imported com.mbridge.msdk.config.activity type.
                        return BaseActivity.class;
                    case 8:
                        return MIMManager.class;
                    case 9:
                        return FastKV.class;
                    case 10:
                        return SameMD5.class;
                    default:
                        // Unknown names end here, so callers of findClass must handle a null
                        // Class.
                        return null;
                }
        }
    }

    /**
     * Calls StringFog.decrypt on each call to get a field name, then asks
     * ReferenceChainFinder.findStringField for that field on MBConfiguration.class. The first
     * argument is null, so no object instance is passed, only the class. The String it returns
     * goes to the caller unchanged.
     */
    @Override
    public final String getSdkVersion() {
        String decrypt = StringFog.decrypt("", "");
        return ReferenceChainFinder.findStringField(null, MBConfiguration.class,
                decrypt);
    }
}
