/*
 * Finds the WebViewClient and WebChromeClient currently set on a WebView. On API 26 and above, if
 * a remote flag allows it, the platform getter is used, but only after a one-time probe shows that
 * it returns the very client that was set. Otherwise the client is reached by a reflective
 * reference-chain search. That search is calibrated once on a throwaway WebView holding known
 * clients, and the recorded PageState tells later searches whether the client sits one hop or two
 * hops from the WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewHooks {

    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Each needs flag is cleared before its probe runs, so a probe that fails is never retried.
     */
    public static boolean needsInit = true;
    public static boolean needsWebViewClient = true;
    public static boolean needsChromeClient = true;
    public static boolean webViewClientOk = false;
    public static boolean chromeClientOk = false;
    /**
     * Calibration results read by createClientProxy. They keep their initial PageState until
     * initProbeClients replaces them.
     */
    public static PageState webViewClientResult = new PageState();
    public static PageState webChromeClientResult = new PageState();

    public static WebViewClient getWebViewClient(WebView userWebView) {
        // WebView.getWebViewClient exists only from API 26, so older devices go straight to the
        // reflective search.
        if (Build.VERSION.SDK_INT >= 26) {
            RemoteConfig config = getRemoteConfig();
            JSONObject values;
            // Only the reference to the data is taken under the config lock.
            synchronized (config) {
                values = config.data;
            }
            // A missing flag counts as true, which allows the platform getter.
            if (values.optBoolean(StringFog.decrypt("", ""), true)) {
                Context ctx = userWebView.getContext();
                if (needsWebViewClient) {
                    try {
                        needsWebViewClient = false;
                        WebView probeWebView = new WebView(ctx);
                        ChainedWebViewClient probeClient = new ChainedWebViewClient(null, new EmptyWebViewClient());
                        probeWebView.setWebViewClient(probeClient);
                        // the platform getter is only trusted if it hands back the exact client that was set
                        webViewClientOk = probeClient == probeWebView.getWebViewClient();
                    } catch (Throwable e) {
                        ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
                    }
                }

                // If the probe failed or threw, this flag stays false and control falls through to
                // the reflective path.
                if (webViewClientOk) {
                    return userWebView.getWebViewClient();
                }
            }
        }

        initProbeClients(userWebView.getContext());
        MarkerInterface m = createClientProxy(userWebView, new WebViewClientMatcher(), webViewClientResult);
        // If no chain is found, or calibration found neither hop, the result is a RuntimeException
        // rather than a null client.
        if (m == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        // The finder returns a ReflectiveValue wrapper, and its value is returned as the client.
        return (WebViewClient) ((ReflectiveValue) m).getValue();
    }

    public static WebChromeClient getWebChromeClient(WebView userWebView) {
        if (Build.VERSION.SDK_INT >= 26) {
            RemoteConfig config = getRemoteConfig();
            JSONObject values;
            synchronized (config) {
                values = config.data;
            }
            if (values.optBoolean(StringFog.decrypt("", ""), true)) {
                Context ctx = userWebView.getContext();
                // No catch surrounds this probe, so an exception reaches the caller. The flag is
                // already cleared, though, so later calls skip straight to the check below.
                if (needsChromeClient) {
                    needsChromeClient = false;
                    WebView probeWebView = new WebView(ctx);
                    SafeWebChromeClient probeClient = new SafeWebChromeClient(new BridgeWebViewChromeClient());
                    probeWebView.setWebChromeClient(probeClient);
                    // the platform getter is only trusted if it hands back the exact client that was set
                    chromeClientOk = probeClient == probeWebView.getWebChromeClient();
                }

                if (chromeClientOk) {
                    return userWebView.getWebChromeClient();
                }
            }
        }

        initProbeClients(userWebView.getContext());
        MarkerInterface m = createClientProxy(userWebView, new WebChromeClientMatcher(), webChromeClientResult);
        if (m == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebChromeClient) ((ReflectiveValue) m).getValue();
    }

    /**
     * Synchronized on the class; it casts the AdapterBase singleton to ConfigManager and returns
     * its settings.
     */
    public static synchronized RemoteConfig getRemoteConfig() {
        return ((ConfigManager) AdapterBase.getInstance()).settings;
    }

    /**
     * Locates a known client from the WebView and records where it was found. The first search
     * uses the keys array under keyOne (falling back to keys) with depth from keyTwo (or 7). If
     * that search lands on jsContract, pageStarted is set. Otherwise a second search starts from
     * the object it did land on, using keys from keyThree (or entries) and depth from keyFour (or
     * 2), and a hit there sets pageFinished. If the first search finds nothing, both flags stay as
     * built.
     */
    public static PageState resolveClient(WebView webView, JsCallHandler jsContract, EventFilter clientMatcher) {
        PageState client = new PageState();
        EventPayloadBuilder bbb = getRemoteConfig().callback;
        JSONArray keysArray = bbb.payload.optJSONArray(bbb.keyOne);
        List<String> keys = keysArray != null ? JsonUtils.toNonNullList(keysArray) : bbb.keys;
        EventPayloadBuilder depthConfig = getRemoteConfig().callback;
        int index = depthConfig.payload.optInt(depthConfig.keyTwo, 7);
        MarkerInterface pageStarted = createProxy(webView, clientMatcher, keys, index);
        if (pageStarted != null) {
            Object got = ((ReflectiveValue) pageStarted).getValue();
            if (got == jsContract) {
                client.pageStarted = true;  // PageStarted
            } else {
                EventPayloadBuilder bbb2 = getRemoteConfig().callback;
                JSONArray keysArray2 = bbb2.payload.optJSONArray(bbb2.keyThree);
                keys = keysArray2 != null ? JsonUtils.toNonNullList(keysArray2) : bbb2.entries;
                EventPayloadBuilder depthConfig2 = getRemoteConfig().callback;
                index = depthConfig2.payload.optInt(depthConfig2.keyFour, 2);
                MarkerInterface pageFinished = createProxy(got, clientMatcher, keys, index);
                if (pageFinished != null && ((ReflectiveValue) pageFinished).getValue() == jsContract) {
                    client.pageFinished = true;  // PageFinished
                }
            }
        }
        return client;
    }

    /**
     * Repeats the calibrated search on a real WebView, and makes no search at all when neither
     * flag is set. With pageFinished, the second hop runs only when the first value's runtime
     * class differs from its field's declared type. When those types match, the first hop is
     * returned as is. Any Throwable is logged and gives null.
     */
    public static MarkerInterface createClientProxy(final WebView webView, final EventFilter clientTp, PageState clientResult) {
        try {
            if (clientResult.pageStarted || clientResult.pageFinished) {
                EventPayloadBuilder bbb = getRemoteConfig().callback;
                JSONArray keysArray = bbb.payload.optJSONArray(bbb.keyOne);
                List<String> keys = keysArray != null ? JsonUtils.toNonNullList(keysArray) : bbb.keys;
                EventPayloadBuilder depthConfig = getRemoteConfig().callback;
                int index = depthConfig.payload.optInt(depthConfig.keyTwo, 7);
                MarkerInterface mw = createProxy(webView, clientTp, keys, index);
                if (clientResult.pageFinished && mw != null) {
                    Object v = ((ReflectiveValue) mw).getValue();
                    if (v != null && !v.getClass().equals(((ReflectiveValue) mw).field.getType())) {
                        EventPayloadBuilder bbb2 = getRemoteConfig().callback;
                        JSONArray keysArray2 = bbb2.payload.optJSONArray(bbb2.keyThree);
                        keys = keysArray2 != null ? JsonUtils.toNonNullList(keysArray2) : bbb2.entries;
                        EventPayloadBuilder depthConfig2 = getRemoteConfig().callback;
                        index = depthConfig2.payload.optInt(depthConfig2.keyFour, 2);
                        mw = createProxy(v, clientTp, keys, index);
                    }
                }
                return mw;
            }
        } catch (Throwable e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
        return null;
    }

    /**
     * Packs the keys, the depth limit, the filter and the filter's class into a ConfigSource, then
     * starts the shared ReferenceChainFinder from targetObject.
     */
    public static MarkerInterface createProxy(Object targetObject, EventFilter tp, List<String> keys, int index) {
        ReferenceChainFinder hChainFinder = SharedState.getInstance().queue;
        ListHolder holder = new ListHolder(keys);
        ConfigSource query = new ConfigSource();
        query.request.stopDepth = -1;
        query.filter = tp;
        query.fieldHolder = holder;
        ProxyRequest spec = query.request;
        spec.allowedTypes = keys;
        spec.maxDepth = index;
        spec.filterClass = tp.getClass();
        query.request.holderClass = ListHolder.class;
        return hChainFinder.findChain(targetObject, query);
    }

    /**
     * Calibrates once. Known clients are set on a throwaway WebView, and resolveClient records at
     * which hop each one is found, so searches on real WebViews know how far to go.
     */
    public static void initProbeClients(Context context) {
        if (needsInit) {
            needsInit = false;

            try {
                WebView dummyWebView = new WebView(context);
                ChainedWebViewClient bridgeWebViewClient = new ChainedWebViewClient(
                        null, new PlainWebViewClient());
                dummyWebView.setWebViewClient(bridgeWebViewClient);
                SafeWebChromeClient bridgeWebChromeClient = new SafeWebChromeClient(
                        new PlainWebChromeClient());
                dummyWebView.setWebChromeClient(bridgeWebChromeClient);
                // If anything here throws, the results keep their previous values. Because
                // needsInit is already cleared, calibration is not attempted again.
                webViewClientResult = resolveClient(dummyWebView, bridgeWebViewClient, new WebViewClientMatcher());
                webChromeClientResult = resolveClient(dummyWebView, bridgeWebChromeClient, new WebChromeClientMatcher());
            } catch (Throwable e) {
                ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }
}
