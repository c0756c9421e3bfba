/*
 * Exposes bridge operations as methods that each take one positional argument list. They pull
 * typed values out by index with getArg and treat an optional trailing Boolean as a mode flag
 * through hasArgument. Event requests go to EventManager tasks on a background thread. Listener
 * setters install wrappers or adapters around a view's or media player's callbacks. WebView
 * helpers cache wrappers and build clients, and createProxy and invokeCallback build and call
 * dynamic proxies tagged with JsCallback. The instance factory methods build ViewTask objects and
 * turn any construction failure into a logged null.
 */
package com.ironsource.adqualitysdk.sdk.common;

import strings.table.StringTable;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public final class WebViewBridge extends BridgeBase {
    // The decrypted values are not kept.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", StringTable.get(367));
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Takes the EventData at index 0 and returns at once; the request itself runs in a
     * RequestAdTask off the main thread, against the EventManager singleton.
     */
    public static void requestAd(ArrayList arrayList) {
        EventData eventData = (EventData) getArg(arrayList, 0, EventData.class);
        EventManager eventManager = EventManager.getInstance();
        TaskExecutor.runOffMainThread(new RequestAdTask(eventManager, eventData));
    }

    public static void startWebView(ArrayList arrayList) {
        ((WebViewWrapper) getArg(arrayList, 0, WebViewWrapper.class)).start();
    }

    /**
     * Constructs a BridgeInitializer for the wrapper, and the instance is not kept. If the
     * wrapper's state still yields a WebView, a chrome client is then created for it. An exception
     * there is reported under WebViewState.TAG and not rethrown, so the caller never sees it.
     */
    public static void injectWebView(ArrayList arrayList) {
        WebViewWrapper webViewWrapper = (WebViewWrapper) getArg(arrayList, 0, WebViewWrapper.class);
        WebViewState webViewState = webViewWrapper.state;
        new BridgeInitializer(webViewWrapper);
        WebView webView = (WebView) webViewState.webView.get();
        if (webView != null) {
            try {
                WebViewClientFactory.createChromeClient(webView);
            } catch (Exception e) {
                ErrorReporter.reportException(WebViewState.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    /**
     * Arguments are the view, the callback and an optional flag. When the flag is true the
     * callback is used as given; otherwise it is wrapped in a TouchCallbackAdapter. Both paths
     * wrap the current listener together with the callback and leave the view unchanged when that
     * listener is already a TouchListenerWrapper, so repeated calls do not stack wrappers.
     */
    public static void setTouchListener(ArrayList arrayList) {
        View view = (View) getArg(arrayList, 0, View.class);
        TouchCallback touchCallback = (TouchCallback) getArg(arrayList, 1, TouchCallback.class);
        if (hasArgument(arrayList, 2)) {
            View.OnTouchListener touchListener = ListenerUtils.getTouchListener(view);
            if (!(touchListener instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(touchListener, touchCallback));
                return;
            }
            return;
        }
        TouchCallbackAdapter touchCallbackAdapter = new TouchCallbackAdapter(touchCallback);
        View.OnTouchListener existingListener = ListenerUtils.getTouchListener(view);
        if (!(existingListener instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(existingListener, touchCallbackAdapter));
        }
    }

    /**
     * A true value at index 2 passes the completion callback straight to ListenerUtils; a missing
     * or false flag wraps it in a PlayerCompletionAdapter first. The error, prepared and info
     * setters below follow the same pattern.
     */
    public static void setPlayerListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        PlayerCompletionCallback playerCompletionCallback = (PlayerCompletionCallback) getArg(arrayList, 1, PlayerCompletionCallback.class);
        if (hasArgument(arrayList, 2)) {
            ListenerUtils.setCompletionListener(mediaPlayer, playerCompletionCallback);
        } else {
            ListenerUtils.setCompletionListener(mediaPlayer, new PlayerCompletionAdapter(playerCompletionCallback));
        }
    }

    public static void setPlayerErrorListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        PlayerErrorCallback playerErrorCallback = (PlayerErrorCallback) getArg(arrayList, 1, PlayerErrorCallback.class);
        if (hasArgument(arrayList, 2)) {
            ListenerUtils.setErrorListener(mediaPlayer, playerErrorCallback);
        } else {
            ListenerUtils.setErrorListener(mediaPlayer, new PlayerErrorAdapter(playerErrorCallback));
        }
    }

    public static void setPlayerPreparedListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        PlayerPreparedCallback playerPreparedCallback = (PlayerPreparedCallback) getArg(arrayList, 1, PlayerPreparedCallback.class);
        if (hasArgument(arrayList, 2)) {
            ListenerUtils.setPreparedListener(mediaPlayer, playerPreparedCallback);
        } else {
            ListenerUtils.setPreparedListener(mediaPlayer, new PlayerPreparedAdapter(playerPreparedCallback));
        }
    }

    /**
     * Despite its name, this installs an info listener through ListenerUtils.setInfoListener,
     * using the PlayerInfoCallback at index 1.
     */
    public static void setPlayerCompletionListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) getArg(arrayList, 0, MediaPlayer.class);
        PlayerInfoCallback playerInfoCallback = (PlayerInfoCallback) getArg(arrayList, 1, PlayerInfoCallback.class);
        if (hasArgument(arrayList, 2)) {
            ListenerUtils.setInfoListener(mediaPlayer, playerInfoCallback);
        } else {
            ListenerUtils.setInfoListener(mediaPlayer, new PlayerInfoAdapter(playerInfoCallback));
        }
    }

    /**
     * Same shape as setTouchListener, but for clicks: a ClickListenerWrapper already on the view
     * is left alone, and the flag at index 2 chooses between the raw callback and a ClickAdapter.
     */
    public static void setClickListener(ArrayList arrayList) {
        View view = (View) getArg(arrayList, 0, View.class);
        ClickCallback clickCallback = (ClickCallback) getArg(arrayList, 1, ClickCallback.class);
        if (hasArgument(arrayList, 2)) {
            View.OnClickListener clickListener = ListenerUtils.getClickListener(view);
            if (!(clickListener instanceof ClickListenerWrapper)) {
                view.setOnClickListener(new ClickListenerWrapper(clickListener, clickCallback));
                return;
            }
            return;
        }
        ClickAdapter clickAdapter = new ClickAdapter(clickCallback);
        View.OnClickListener existingListener = ListenerUtils.getClickListener(view);
        if (!(existingListener instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(existingListener, clickAdapter));
        }
    }

    public static void postEvent(ArrayList arrayList) {
        EventData eventData = (EventData) getArg(arrayList, 0, EventData.class);
        EventManager eventManager = EventManager.getInstance();
        TaskExecutor.runOffMainThread(new PostEventTask(eventManager, eventData));
    }

    /**
     * True only for a non-null argument whose class is a java.lang.reflect.Proxy class that also
     * implements JsCallback. That matches what createProxy produces when proxy creation succeeds.
     */
    public static boolean isJsProxy(ArrayList arrayList) {
        Object target = getArg(arrayList, 0, Object.class);
        String tag = ProxyConstants.TAG;
        return target != null && Proxy.isProxyClass(target.getClass()) && (target instanceof JsCallback);
    }

    public static WebViewClient getWebViewClient(ArrayList arrayList) {
        return WebViewClientFactory.createWebViewClient((WebView) getArg(arrayList, 0, WebView.class));
    }

    public static WebChromeClient getWebChromeClient(ArrayList arrayList) {
        return WebViewClientFactory.createChromeClient((WebView) getArg(arrayList, 0, WebView.class));
    }

    public static View.OnTouchListener getTouchListener(ArrayList arrayList) {
        return ListenerUtils.getTouchListener((View) getArg(arrayList, 0, View.class));
    }

    public static View.OnClickListener getClickListener(ArrayList arrayList) {
        return ListenerUtils.getClickListener((View) getArg(arrayList, 0, View.class));
    }

    /**
     * Index 0 is the RequestInfo, and index 1, when present, is a list copied into a fresh
     * extraArgs list. For example, [info] yields a CallbackTask with empty extras, while a null
     * RequestInfo returns null instead of a task.
     */
    public static CallbackTask createSession(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        RequestInfo requestInfo = (RequestInfo) getArg(arrayList, 0, RequestInfo.class);
        ArrayList extraArgs = new ArrayList();
        if (arrayList.size() > 1) {
            extraArgs.addAll((List) getArg(arrayList, 1, List.class));
        }
        if (requestInfo != null) {
            return new CallbackTask(extraArgs, requestInfo, resolveContext, adTracker);
        }
        return null;
    }

    /**
     * Returns null rather than failing when the callback read from index 0 is null.
     */
    public static Object invokeCallback(ArrayList arrayList) {
        JsCallback jsCallback = (JsCallback) getArg(arrayList, 0, JsCallback.class);
        if (jsCallback != null) {
            return jsCallback.invoke();
        }
        return null;
    }

    /**
     * Keeps one wrapper per WebView in the shared WeakHashMap. A second call with the same WebView
     * returns the cached wrapper, and because keys are weak, the entry can disappear once that
     * WebView is garbage collected.
     */
    public static WebViewWrapper createWebViewWrapper(ArrayList arrayList) {
        WebView webView = (WebView) getArg(arrayList, 0, WebView.class);
        String name = StringFog.decrypt("", "");
        WeakHashMap weakHashMap = WebViewWrapper.instances;
        WebViewWrapper webViewWrapper = (WebViewWrapper) weakHashMap.get(webView);
        if (webViewWrapper == null) {
            webViewWrapper = new WebViewWrapper(webView, name);
            weakHashMap.put(webView, webViewWrapper);
        }
        return webViewWrapper;
    }

    /**
     * Array elements come first, then the list: objArr [a, b] with list [c] gives [a, b, c], and a
     * null list yields only the array elements. The result is a new ArrayList, so it can grow
     * without affecting objArr.
     */
    public static ArrayList concatArgs(WebViewBridge webViewBridge, List list, Object[] objArr) {
        List argList = Arrays.asList(objArr);
        ArrayList arrayList = new ArrayList(argList);
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Reads index i as a Boolean only when the list is long enough, so a missing trailing flag
     * counts as false. For a two-element list, hasArgument(list, 2) is false without calling
     * getArg.
     */
    public static boolean hasArgument(ArrayList arrayList, int i) {
        return arrayList.size() > i && ((Boolean) getArg(arrayList, i, Boolean.class)).booleanValue();
    }

    /**
     * The create methods here share one layout: RequestInfo at index 0 and a list from getListArg
     * at index 1. On any Exception they write an ErrorLogger entry against the tracker's context
     * and return null, so callers must handle null.
     */
    public final ViewTaskOne createPageHandler(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskOne(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), resolveContext, adTracker, getListArg(arrayList, 1));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ViewTaskTwo createClickHandler(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskTwo(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), resolveContext, adTracker, getListArg(arrayList, 1));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    /**
     * Also reads the flag at index 2. Like ViewTaskNine's constructor, this one takes the tracker
     * before the resolve context, unlike the other ViewTask constructors here.
     */
    public final ViewTaskThree createBridgeSession(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskThree(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), adTracker, resolveContext, getListArg(arrayList, 1), hasArgument(arrayList, 2));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    /**
     * Uses a different layout: two RequestInfo values at indexes 0 and 1, the list at index 2 and
     * the flag at index 3.
     */
    public final ViewTaskFour createMessageBridge(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskFour(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), (RequestInfo) getArg(arrayList, 1, RequestInfo.class), getListArg(arrayList, 2), hasArgument(arrayList, 3), resolveContext, adTracker);
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ViewTaskFive createLoader(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskFive(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), resolveContext, adTracker, getListArg(arrayList, 1));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ViewTaskSix createFrameHandler(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskSix(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), resolveContext, adTracker, getListArg(arrayList, 1));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ViewTaskSeven createTimer(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskSeven(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), resolveContext, adTracker, getListArg(arrayList, 1));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ViewTaskEight createBroadcast(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskEight(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), resolveContext, adTracker, getListArg(arrayList, 1));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    public final ViewTaskNine createViewTaskNine(AdTracker adTracker, ResolveContext resolveContext, ArrayList arrayList) {
        try {
            return new ViewTaskNine(this, (RequestInfo) getArg(arrayList, 0, RequestInfo.class), adTracker, resolveContext, getListArg(arrayList, 1), hasArgument(arrayList, 2));
        } catch (Exception e) {
            ErrorLogger.log(adTracker.getContext(), StringFog.decrypt("", ""), e, null);
            return null;
        }
    }

    /**
     * Arguments are the interface class, the target, an optional flag defaulting to false and an
     * optional name defaulting to the interface's simple name. For example, [Foo.class, obj] gives
     * name "Foo" and flag false. The proxy implements both the interface and JsCallback, so
     * isJsProxy and invokeCallback accept it.
     */
    public final Object createProxy(AdTracker adTracker, ArrayList arrayList) {
        Class cls = (Class) getArg(arrayList, 0, Class.class);
        Object target = getArg(arrayList, 1, Object.class);
        boolean flag = arrayList.size() > 2 ? ((Boolean) getArg(arrayList, 2, Boolean.class)).booleanValue() : false;
        String name = arrayList.size() > 3 ? (String) getArg(arrayList, 3, String.class) : cls.getSimpleName();
        ProxyHandler proxyHandler = new ProxyHandler(this, name, flag, adTracker);
        String tag = ProxyConstants.TAG;
        // The thread's context class loader is tried first. If both attempts throw, each failure
        // is reported, and the unwrapped target from index 1 is returned in place of a proxy.
        try {
            target = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, JsCallback.class}, new ProxyInvocationHandler(target, proxyHandler));
        } catch (Throwable th) {
            ErrorReporter.reportException(ProxyConstants.TAG, StringFog.decrypt("", ""), th, true);
            // Retry with the interface's own class loader.
            try {
                target = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls, JsCallback.class}, new ProxyInvocationHandler(target, proxyHandler));
            } catch (Throwable fallbackError) {
                ErrorReporter.reportException(ProxyConstants.TAG, StringFog.decrypt("", ""), fallbackError, true);
            }
        }
        return target;
    }
}
