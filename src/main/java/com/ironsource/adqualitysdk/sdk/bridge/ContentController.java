/*
 * A provider for one ad library that does three things. It maps function keys to the function
 * objects rules call, maps class keys to the library's classes, and reads the library's version by
 * reflection. All keys are decoded by StringFog when the class loads, so they are fixed for the
 * life of the process.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.HashMap;

// Fyber Marketplace (Inneractive)'s provider: the functions rules call on its ad spots and controllers, and its classes by key.
public final class ContentController extends AdNetworkProvider {

    /**
     * Function keys are the map keys rules look functions up by in createParams, so they must be
     * distinct, or a later put replaces the earlier function.
     */
    public static final String KEY_ADVERTISER_DOMAIN_PROVIDER = StringFog.decrypt("", "");
    public static final String KEY_CLICK_URL_GETTER = StringFog.decrypt("", "");
    public static final String KEY_CONTENT_CONTROLLER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_DISPLAY_TYPE_PARSER = StringFog.decrypt("", "");
    public static final String KEY_EVENTS_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_FULLSCREEN_CHECK_ACTION = StringFog.decrypt("", "");
    public static final String KEY_INNERACTIVE_REQUEST_ID_PROVIDER = StringFog.decrypt("", "");
    public static final String KEY_LAYOUT_GETTER = StringFog.decrypt("", "");
    public static final String KEY_PROCESSED_REQUEST_PROVIDER = StringFog.decrypt("", "");
    public static final String KEY_SET_EVENTS_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_SPOT_CONTENT_GETTER = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_AD_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_WEB_VIEW_ID_PROVIDER = StringFog.decrypt("", "");

    /**
     * Class keys are compared only in findClass and choose which library class is returned.
     */
    public static final String CLASS_INNERACTIVE_AD_MANAGER = StringFog.decrypt("", "");
    public static final String CLASS_INNERACTIVE_AD_SPOT = StringFog.decrypt("", "");
    public static final String CLASS_INNERACTIVE_AD_REQUEST = StringFog.decrypt("", "");
    public static final String CLASS_INNERACTIVE_UNIT_CONTROLLER = StringFog.decrypt("", "");
    public static final String CLASS_INNERACTIVE_CONTENT_CONTROLLER = StringFog.decrypt("", "");
    public static final String CLASS_INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER = StringFog.decrypt("", "");
    public static final String CLASS_VIDEO_CONTENT_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_IMPRESSION_DATA = StringFog.decrypt("", "");
    public static final String CLASS_INNERACTIVE_FULLSCREEN_AD_ACTIVITY = StringFog.decrypt("", "");
    public static final String CLASS_UNIT_DISPLAY_TYPE = StringFog.decrypt("", "");

    /**
     * The name is handed to AdNetworkProvider unchanged.
     */
    public ContentController(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // The version string comes from ReferenceChainFinder.findStringField on the ad manager
        // class, with null in place of an instance and a field name decoded by StringFog.
        return ReferenceChainFinder.findStringField(null, InneractiveAdManager.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // A fresh map is built on each call, holding thirteen entries when all keys differ. Each
        // function object is built with this provider as its owner.
        HashMap functions = new HashMap();
        functions.put(KEY_ADVERTISER_DOMAIN_PROVIDER, new AdvertiserDomainProvider(this));
        functions.put(KEY_CLICK_URL_GETTER, new ClickUrlGetter(this));
        functions.put(KEY_CONTENT_CONTROLLER_FUNCTION, new ContentControllerFunction(this));
        functions.put(KEY_DISPLAY_TYPE_PARSER, new DisplayTypeParser(this));
        functions.put(KEY_EVENTS_LISTENER_FUNCTION, new EventsListenerFunction(this));
        functions.put(KEY_FULLSCREEN_CHECK_ACTION, new FullscreenCheckAction(this));
        functions.put(KEY_INNERACTIVE_REQUEST_ID_PROVIDER, new InneractiveRequestIdProvider(this));
        functions.put(KEY_LAYOUT_GETTER, new LayoutGetter(this));
        functions.put(KEY_PROCESSED_REQUEST_PROVIDER, new ProcessedRequestProvider(this));
        functions.put(KEY_SET_EVENTS_LISTENER_FUNCTION, new SetEventsListenerFunction(this));
        functions.put(KEY_SPOT_CONTENT_GETTER, new SpotContentGetter(this));
        functions.put(KEY_VIDEO_AD_EXTRACTOR, new VideoAdExtractor(this));
        functions.put(KEY_WEB_VIEW_ID_PROVIDER, new WebViewIdProvider(this));
        return functions;
    }

    @Override
    public final Class findClass(String key) {
        if (key.equals(CLASS_INNERACTIVE_AD_MANAGER)) {
            return InneractiveAdManager.class;
        }
        if (key.equals(CLASS_INNERACTIVE_AD_SPOT)) {
            return InneractiveAdSpot.class;
        }
        if (key.equals(CLASS_INNERACTIVE_AD_REQUEST)) {
            return InneractiveAdRequest.class;
        }
        if (key.equals(CLASS_INNERACTIVE_UNIT_CONTROLLER)) {
            return InneractiveUnitController.class;
        }
        if (key.equals(CLASS_INNERACTIVE_CONTENT_CONTROLLER)) {
            return InneractiveContentController.class;
        }
        if (key.equals(CLASS_INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER)) {
            return InneractiveFullscreenVideoContentController.class;
        }
        if (key.equals(CLASS_VIDEO_CONTENT_LISTENER)) {
            return VideoContentListener.class;
        }
        if (key.equals(CLASS_IMPRESSION_DATA)) {
            return ImpressionData.class;
        }
        if (key.equals(CLASS_INNERACTIVE_FULLSCREEN_AD_ACTIVITY)) {
            return InneractiveFullscreenAdActivity.class;
        }
        if (key.equals(CLASS_UNIT_DISPLAY_TYPE)) {
            return UnitDisplayType.class;
        }
        // Any key not listed, including a function key, gives null, so callers must handle a
        // missing class.
        return null;
    }
}
