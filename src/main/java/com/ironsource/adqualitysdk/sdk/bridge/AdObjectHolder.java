/*
 * Serves as the Smaato ad network provider: it reports the Smaato SDK version, builds the table of
 * functions that rules call on Smaato ad objects, and turns class keys into Smaato classes.
 * getSdkVersion reads a named string field of SmaatoSdk through ReferenceChainFinder. createParams
 * creates one ResultFunction per function key, and each function holds this provider. findClass
 * compares a key against the class keys in a fixed order. The key constants are decoded by
 * StringFog.decrypt once, when the class initializes, and callers use the same constants to look
 * functions and classes up.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.HashMap;

// Smaato's provider: the functions rules call on its ad objects and its classes by key.
public final class AdObjectHolder extends AdNetworkProvider {

    /**
     * Function keys: createParams stores one function under each of these, so a caller must use
     * these same constants to look a function up.
     */
    public static final String KEY_VAST_CREATIVE_AD_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_AD_PRESENTER_SESSION_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_SPACE_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_ADD_STATE_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_BANNER_AD_SPACE_ID_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_BANNER_CREATIVE_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_BANNER_VIEW_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_BEACON_URI_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_BODY_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_CLICK_URL_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_CLICK_URLS_PROVIDER = StringFog.decrypt("", "");
    public static final String KEY_COMPANION_RESOURCE_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_COMPANION_SCENARIO_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_CREATIVE_DATA_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_CREATIVE_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_CREATIVE_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_VAST_CREATIVE_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_IMAGE_URL_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_IMPRESSION_URLS_PROVIDER = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_EVENT_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_VIDEO_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_PUBLISHER_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_RICH_MEDIA_CONTENT_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_RESPONSE_RICH_MEDIA_CONTENT_GETTER = StringFog.decrypt("", "");
    public static final String KEY_STATIC_RESOURCE_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_VAST_BEACON_URI_GETTER = StringFog.decrypt("", "");
    public static final String KEY_VAST_OBJECT_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_VAST_SCENARIO_GETTER = StringFog.decrypt("", "");

    /**
     * Class keys: findClass compares its argument against these with equals and returns the Smaato
     * class paired with the first match.
     */
    public static final String CLASS_SMAATO_SDK = StringFog.decrypt("", "");
    public static final String CLASS_BANNER_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_BANNER_VIEW_EVENT_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_INTERSTITIAL_AD_BASE = StringFog.decrypt("", "");
    public static final String CLASS_EVENT_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_EVENT_LISTENER_NOTIFICATIONS_INTERFACE = StringFog.decrypt("", "");
    public static final String CLASS_AD_PRESENTER = StringFog.decrypt("", "");
    public static final String CLASS_AD_INTERACTOR = StringFog.decrypt("", "");
    public static final String CLASS_INTERSTITIAL_AD_PRESENTER = StringFog.decrypt("", "");
    public static final String CLASS_INTERSTITIAL_AD_PRESENTER_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_STATE_MACHINE_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_API_AD_RESPONSE = StringFog.decrypt("", "");
    public static final String CLASS_AD_RESPONSE = StringFog.decrypt("", "");
    public static final String CLASS_RICH_MEDIA_AD_OBJECT = StringFog.decrypt("", "");
    public static final String CLASS_INTERSTITIAL_VIDEO_AD_PRESENTER = StringFog.decrypt("", "");
    public static final String CLASS_VAST_PARSING_RESULT = StringFog.decrypt("", "");
    public static final String CLASS_VAST_SCENARIO = StringFog.decrypt("", "");
    public static final String CLASS_VAST_COMPANION_SCENARIO = StringFog.decrypt("", "");
    public static final String CLASS_VAST_MEDIA_FILE_SCENARIO = StringFog.decrypt("", "");
    public static final String CLASS_VAST_SCENARIO_CREATIVE_DATA = StringFog.decrypt("", "");
    public static final String CLASS_VAST_BEACON = StringFog.decrypt("", "");
    public static final String CLASS_STATIC_RESOURCE = StringFog.decrypt("", "");

    /**
     * The name is handed to AdNetworkProvider, which keeps it in its final name field.
     */
    public AdObjectHolder(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // The first argument is null and the class is SmaatoSdk.class, so no Smaato instance is
        // needed; the field name is decoded by StringFog.decrypt. The SmaatoSdk class literal must
        // resolve, so this can only run when the Smaato SDK is on the classpath.
        return ReferenceChainFinder.findStringField(null, SmaatoSdk.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on every call, so each caller gets its own set of function objects;
        // if two keys are equal, the later put replaces the earlier entry.
        HashMap hashMap = new HashMap();
        // Every function receives this provider as its handler, which lets it reach the provider
        // that created it.
        hashMap.put(KEY_VAST_CREATIVE_AD_ID_FUNCTION, new VastCreativeAdIdFunction(this));
        hashMap.put(KEY_AD_PRESENTER_SESSION_ID_GETTER, new AdPresenterSessionIdGetter(this));
        hashMap.put(KEY_AD_SPACE_ID_FUNCTION, new AdSpaceIdFunction(this));
        hashMap.put(KEY_ADD_STATE_LISTENER_FUNCTION, new AddStateListenerFunction(this));
        hashMap.put(KEY_BANNER_AD_SPACE_ID_RESOLVER, new BannerAdSpaceIdResolver(this));
        hashMap.put(KEY_BANNER_CREATIVE_ID_GETTER, new BannerCreativeIdGetter(this));
        hashMap.put(KEY_BANNER_VIEW_LISTENER_SETTER, new BannerViewListenerSetter(this));
        hashMap.put(KEY_BEACON_URI_RESOLVER, new BeaconUriResolver(this));
        hashMap.put(KEY_BODY_FUNCTION, new BodyFunction(this));
        hashMap.put(KEY_CLICK_URL_FUNCTION, new ClickUrlFunction(this));
        hashMap.put(KEY_CLICK_URLS_PROVIDER, new ClickUrlsProvider(this));
        hashMap.put(KEY_COMPANION_RESOURCE_FUNCTION, new CompanionResourceFunction(this));
        hashMap.put(KEY_COMPANION_SCENARIO_EXTRACTOR, new CompanionScenarioExtractor(this));
        hashMap.put(KEY_CREATIVE_DATA_FUNCTION, new CreativeDataFunction(this));
        hashMap.put(KEY_CREATIVE_ID_FUNCTION, new CreativeIdFunction(this));
        hashMap.put(KEY_INTERSTITIAL_CREATIVE_ID_FUNCTION, new InterstitialCreativeIdFunction(this));
        hashMap.put(KEY_VAST_CREATIVE_ID_FUNCTION, new VastCreativeIdFunction(this));
        hashMap.put(KEY_IMAGE_URL_FUNCTION, new ImageUrlFunction(this));
        hashMap.put(KEY_IMPRESSION_URLS_PROVIDER, new ImpressionUrlsProvider(this));
        hashMap.put(KEY_INTERSTITIAL_EVENT_LISTENER_SETTER, new InterstitialEventListenerSetter(this));
        hashMap.put(KEY_INTERSTITIAL_VIDEO_LISTENER_SETTER, new InterstitialVideoListenerSetter(this));
        hashMap.put(KEY_PUBLISHER_ID_FUNCTION, new PublisherIdFunction(this));
        hashMap.put(KEY_RICH_MEDIA_CONTENT_GETTER, new RichMediaContentGetter(this));
        // The entry under KEY_AD_RESPONSE_RICH_MEDIA_CONTENT_GETTER casts its first argument to
        // the mvvm AdResponse and calls getRichMediaContent; the entry above it is a separate
        // function.
        hashMap.put(KEY_AD_RESPONSE_RICH_MEDIA_CONTENT_GETTER, new AdResponseRichMediaContentGetter(this));
        hashMap.put(KEY_STATIC_RESOURCE_RESOLVER, new StaticResourceResolver(this));
        hashMap.put(KEY_VAST_BEACON_URI_GETTER, new VastBeaconUriGetter(this));
        hashMap.put(KEY_VAST_OBJECT_FUNCTION, new VastObjectFunction(this));
        hashMap.put(KEY_VAST_SCENARIO_GETTER, new VastScenarioGetter(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String key) {
        // SmaatoSdk is checked first; it is also the class getSdkVersion reads from.
        if (key.equals(CLASS_SMAATO_SDK)) {
            return SmaatoSdk.class;
        }
        if (key.equals(CLASS_BANNER_VIEW)) {
            return BannerView.class;
        }
        if (key.equals(CLASS_BANNER_VIEW_EVENT_LISTENER)) {
            // The nested BannerView.EventListener type, distinct from the interstitial
            // EventListener returned for CLASS_EVENT_LISTENER.
            return BannerView.EventListener.class;
        }
        if (key.equals(CLASS_INTERSTITIAL_AD_BASE)) {
            return InterstitialAdBase.class;
        }
        if (key.equals(CLASS_EVENT_LISTENER)) {
            // The top-level EventListener interface from the interstitial package.
            return EventListener.class;
        }
        if (key.equals(CLASS_EVENT_LISTENER_NOTIFICATIONS_INTERFACE)) {
            return EventListenerNotificationsInterface.class;
        }
        if (key.equals(CLASS_AD_PRESENTER)) {
            return AdPresenter.class;
        }
        if (key.equals(CLASS_AD_INTERACTOR)) {
            return AdInteractor.class;
        }
        if (key.equals(CLASS_INTERSTITIAL_AD_PRESENTER)) {
            return InterstitialAdPresenter.class;
        }
        if (key.equals(CLASS_INTERSTITIAL_AD_PRESENTER_LISTENER)) {
            // The Listener nested in InterstitialAdPresenter, not the presenter type itself.
            return InterstitialAdPresenter.Listener.class;
        }
        if (key.equals(CLASS_STATE_MACHINE_LISTENER)) {
            // The Listener nested in Smaato's StateMachine utility.
            return StateMachine.Listener.class;
        }
        // ApiAdResponse comes from the api package, while AdResponse below comes from the mvvm
        // model package, so these two keys select different classes.
        if (key.equals(CLASS_API_AD_RESPONSE)) {
            return ApiAdResponse.class;
        }
        if (key.equals(CLASS_AD_RESPONSE)) {
            return AdResponse.class;
        }
        if (key.equals(CLASS_RICH_MEDIA_AD_OBJECT)) {
            return RichMediaAdObject.class;
        }
        if (key.equals(CLASS_INTERSTITIAL_VIDEO_AD_PRESENTER)) {
            return InterstitialVideoAdPresenter.class;
        }
        // VastParsingResult comes from the video.ad package, like InterstitialVideoAdPresenter
        // above.
        if (key.equals(CLASS_VAST_PARSING_RESULT)) {
            return VastParsingResult.class;
        }
        // The remaining VAST types all come from the video vast.model package.
        if (key.equals(CLASS_VAST_SCENARIO)) {
            return VastScenario.class;
        }
        if (key.equals(CLASS_VAST_COMPANION_SCENARIO)) {
            return VastCompanionScenario.class;
        }
        if (key.equals(CLASS_VAST_MEDIA_FILE_SCENARIO)) {
            return VastMediaFileScenario.class;
        }
        if (key.equals(CLASS_VAST_SCENARIO_CREATIVE_DATA)) {
            return VastScenarioCreativeData.class;
        }
        if (key.equals(CLASS_VAST_BEACON)) {
            return VastBeacon.class;
        }
        if (key.equals(CLASS_STATIC_RESOURCE)) {
            return StaticResource.class;
        }
        // Unknown keys yield null rather than an exception, so callers must handle a missing
        // class.
        return null;
    }
}
