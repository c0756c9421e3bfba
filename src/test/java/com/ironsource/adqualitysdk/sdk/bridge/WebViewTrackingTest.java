package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.Base64;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// A web view found for a load entry is tracked (WebViewScanner -> its tracker .attach), the SDK's client is
// chained in front of the page's own, the template script is built and loaded, and page events reach the rules.
// Hidden strings: the SDK's message-URL prefix is "" (every URL would read as a message), so the view's observer
// is bound first with a visible prefix (attach reuses it); the tracker flags the hidden config keys would set are
// set by hand.
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {

    // The page's own client.
    static final class OwnClient extends WebViewClient {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add("started");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add("finished");
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            calls.add("resource");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            calls.add("error");
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            calls.add("history");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add("url " + url);
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            calls.add("request " + request.getUrl());
            return false;
        }
    }

    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return true;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    RuleRecorder rules;
    Activity activity;
    FrameLayout root;
    WebView view;
    OwnClient own;
    WebViewScanner scanner;

    @Before
    public void setUp() throws Exception {
        rules = new RuleRecorder().takes(4);
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        config.settings = new RemoteConfig(new EventPayloadBuilder());
        config.settings.setData(new JSONObject());
        // every JsonSettings part reads the hidden key "", so script, header and async block are all "s"
        TemplateConfig.defaults = new JsonSettings(new JSONObject().put("", "s"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        view = new WebView(activity);
        own = new OwnClient();
        view.setWebViewClient(own);
        root.addView(view);
        activity.setContentView(root);
        WebViewObserver.observers.put(view, new WebViewObserver(view, "sdk:"));
        // as CacheEntryUpdateTask makes it for a load entry, with the load entry's event handlers
        scanner = new WebViewScanner(new JSONObject());
        scanner.delegate = new DualWebViewListener(rules.handler, new WebViewEventSender(rules.handler, true),
                new WebViewEventSender(rules.handler, false));
    }

    @After
    public void tearDown() {
        ((ConfigManager) AdapterBase.getInstance()).settings = null;
        TemplateConfig.defaults = null;
    }

    // What the scanner does when a tracked view tree shows up, then attaches the web views it found.
    BaseWebViewTracker track(String event) throws Exception {
        scanner.sendImpression(new JSONObject(), root, event);
        BaseWebViewTracker tracker = scanner.getTracker(root);
        tracker.active = true;
        tracker.enabled = true;
        scanner.attachViews(root, new ArrayList<>(Arrays.asList(view)));
        RuleRecorder.settle();
        return tracker;
    }

    @Test
    public void trackedWebViewGetsSdkClientInFrontReportsPagesToRulesAndLoadsTemplateScript() throws Exception {
        BaseWebViewTracker tracker = track("ad1");

        ChainedWebViewClient chain = (ChainedWebViewClient) view.getWebViewClient();
        assertSame(own, chain.mainClient);
        assertTrue(chain.extraClient instanceof ObserverWebViewClient);
        assertTrue(tracker instanceof ViewStateImpl);
        // template "s" + header "s" (the hidden placeholders are "", so each part lands between every character)
        assertEquals(Base64.encodeToString("sss".getBytes(), Base64.NO_WRAP), shadowOf(view).getLastLoadedUrl());

        rules.calls.clear();
        assertFalse(chain.shouldOverrideUrlLoading(view, "https://ad.test/landing"));
        RuleRecorder.settle();

        assertEquals(Arrays.asList("url https://ad.test/landing"), own.calls);
        assertEquals(1, rules.calls.size());
        List<Object> event = rules.calls.get(0);
        assertSame(view, event.get(1));
        assertSame(chain, event.get(2));
        assertSame(view.getRootView(), event.get(3));
    }

    // A show entry (AdMessageHandler's show case makes this AdRunnable): once its ad activity shows, the activity's
    // web view is tracked with the activity as its host, and its pages reach the entry's rule.
    @Test
    public void showEntryActivityWebViewIsTrackedAndReportsPagesToTheEntrysRule() throws Exception {
        EventKeys keys = new EventKeys();
        // every config key is "": this value is the web-view selector and also turns tracking on
        JSONObject settings = new JSONObject().put("", "android.webkit");
        new AdRunnable(keys, settings, new AdRequestState(rules.handler, rules.rule, ""),
                new DualEventCallback(rules.handler, new WebViewEventDispatcher(rules.handler, true),
                        new WebViewEventDispatcher(rules.handler, false)),
                new ActivityLifecycleTracker(rules.handler)).run();
        AdActivityController controller = (AdActivityController) keys.pending.values().iterator().next();
        RuleRecorder.settle();
        // the activity class name is that same hidden value; page reports on, for every URL
        controller.targetClass = Activity.class;
        controller.config.enabled = true;
        controller.config.list = null;
        controller.onActivityResumed(activity);
        RuleRecorder.settle();

        BaseWebViewTracker tracker = controller.webViews.getTracker(activity);
        assertTrue(tracker instanceof DefaultWebViewTracker);
        assertTrue(tracker.trackedViews.containsKey(view));
        rules.calls.clear();
        ChainedWebViewClient chain = (ChainedWebViewClient) view.getWebViewClient();
        assertFalse(chain.shouldOverrideUrlLoading(view, "https://ad.test/landing"));
        RuleRecorder.settle();
        assertEquals(1, rules.calls.size());
        assertSame(view, rules.calls.get(0).get(1));
        assertSame(activity, rules.calls.get(0).get(3));
    }

    @Test
    public void pageOwnClientKeepsReceivingEveryCallbackEvenWhenTheSdkClientThrows() {
        WebViewClient failing = new WebViewClient() {
            @Override
            public void onPageStarted(WebView v, String url, Bitmap favicon) {
                throw new IllegalStateException();
            }

            @Override
            public void onPageFinished(WebView v, String url) {
                throw new IllegalStateException();
            }

            @Override
            public void onLoadResource(WebView v, String url) {
                throw new IllegalStateException();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                throw new IllegalStateException();
            }
        };
        ChainedWebViewClient chain = new ChainedWebViewClient(own, failing);
        chain.onPageStarted(view, "u", null);
        chain.onPageFinished(view, "u");
        chain.onLoadResource(view, "u");
        chain.onReceivedError(view, -2, "d", "u");
        chain.doUpdateVisitedHistory(view, "u", false);
        assertFalse(chain.shouldOverrideUrlLoading(view, "u"));
        assertFalse(chain.shouldOverrideUrlLoading(view, request("https://r")));
        assertEquals(Arrays.asList("started", "finished", "resource", "error", "history", "url u", "request https://r"), own.calls);

        // the chrome client: the page's own one is called, its failure is contained
        List<Integer> progress = new ArrayList<>();
        SafeWebChromeClient chrome = new SafeWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView v, int newProgress) {
                progress.add(newProgress);
                throw new IllegalStateException();
            }
        });
        chrome.onProgressChanged(view, 40);
        assertEquals(Arrays.asList(40), progress);
    }

    // A container holding a tracked web view leaves the screen while each web view has a tracker of its own.
    @Test
    public void detachedContainerIsReportedThroughItsWebViewsTracker() throws Exception {
        scanner.settings.perView = true;
        scanner.targetClass = WebView.class;
        scanner.onViewAttached(root);
        RuleRecorder.settle();
        rules.calls.clear();
        scanner.onViewDetached(root);
        RuleRecorder.settle();
        assertEquals(1, rules.calls.size());
        assertSame(view, rules.calls.get(0).get(3));
    }

    // A page's own chrome client that shows its dialogs, windows and file choosers and takes permission requests:
    // its answer stands, and the default handling does not deny what it granted.
    @Test
    public void chromeClientAnswerOfThePagesOwnClientStands() {
        List<String> answers = new ArrayList<>();
        SafeWebChromeClient chrome = new SafeWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView v, String url, String message, JsResult result) {
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView v, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView v, ValueCallback<Uri[]> callback, FileChooserParams params) {
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }
        });
        assertTrue(chrome.onJsAlert(view, "u", "m", null));
        assertTrue(chrome.onCreateWindow(view, false, true, null));
        assertTrue(chrome.onShowFileChooser(view, null, null));
        chrome.onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() {
                return Uri.parse("https://ad.test");
            }

            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            public void grant(String[] resources) {
                answers.add("grant");
            }

            public void deny() {
                answers.add("deny");
            }
        });
        assertEquals(Arrays.asList("grant"), answers);
    }

    @Test
    public void sdkMessageUrlIsKeptFromThePageAndNotReportedAsAPage() throws Exception {
        track("ad1");
        rules.calls.clear();
        ChainedWebViewClient chain = (ChainedWebViewClient) view.getWebViewClient();
        assertTrue(chain.shouldOverrideUrlLoading(view, "sdk:?x=1"));
        RuleRecorder.settle();
        assertTrue(own.calls.isEmpty());
        assertTrue(rules.calls.isEmpty());
    }

    @Test
    public void redirectIsReportedOnceThroughEitherCallbackForm() throws Exception {
        track("ad1");
        rules.calls.clear();
        ChainedWebViewClient chain = (ChainedWebViewClient) view.getWebViewClient();
        chain.shouldOverrideUrlLoading(view, request("https://ad.test/r1"));
        RuleRecorder.settle();
        assertEquals(1, rules.calls.size());
        chain.shouldOverrideUrlLoading(view, "https://ad.test/r2");
        RuleRecorder.settle();
        assertEquals(2, rules.calls.size());
        assertEquals(Arrays.asList("request https://ad.test/r1", "url https://ad.test/r2"), own.calls);
    }

    @Test
    public void viewDetachedByTheNextImpressionIsNotTouched() throws Exception {
        BaseWebViewTracker tracker = track("ad1");
        String loaded = shadowOf(view).getLastLoadedUrl();

        scanner.sendImpression(new JSONObject(), root, "ad2");
        tracker.active = true;
        TemplateConfig.defaults = new JsonSettings(new JSONObject().put("", "t"));
        RuleRecorder.settle();
        rules.calls.clear();
        assertTrue(tracker.trackedViews.isEmpty());
        assertTrue(((WebViewObserver) WebViewObserver.observers.get(view)).clients.isEmpty());

        // neither its pages nor its layout reach the tracker any more: no event, no new script
        ((ChainedWebViewClient) view.getWebViewClient()).shouldOverrideUrlLoading(view, "https://ad.test/next");
        view.layout(0, 0, 10, 10);
        RuleRecorder.settle();
        assertTrue(rules.calls.isEmpty());
        assertEquals(loaded, shadowOf(view).getLastLoadedUrl());
    }
}
