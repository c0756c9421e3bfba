/*
 * Wraps another WebChromeClient so that nothing the delegate throws escapes into the WebView. Each
 * override calls the delegate inside a catch on Throwable and logs under LOG_TAG. Through invoke
 * it also answers named calls, returning null or the wrapped delegate for its two known event
 * names and reporting any other name as unhandled. The delegate is fixed at construction and
 * shared by all callbacks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * Forwards each callback to the wrapped client. Its answer stands where it gives
 * one (a result, or a permission request it takes); when it throws, what it threw
 * is logged and the default handling runs. Other callbacks run the default
 * handling after the client.
 */
@SuppressWarnings("deprecation")
public final class SafeWebChromeClient extends WebChromeClient implements JsCallHandler {
    /**
     * Tag for every log line here and for the unhandled-event report in invoke.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * invoke answers this event name with null.
     */
    public static final String EVENT_NULL_RESULT = StringFog.decrypt("", "");
    /**
     * invoke answers this event name with the wrapped delegate.
     */
    public static final String EVENT_DELEGATE = StringFog.decrypt("", "");
    /**
     * Not checked for null; a null delegate makes each call throw, log and fall back to the base
     * handling.
     */
    public final WebChromeClient delegate;

    public SafeWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    /**
     * A null poster from the delegate is returned as is; only a throw reaches the base class's
     * poster.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            return this.delegate.getDefaultVideoPoster();
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.getDefaultVideoPoster();
    }

    /**
     * Here too a null view from the delegate is final, and the base view is used only after a
     * throw.
     */
    @Override
    public final View getVideoLoadingProgressView() {
        try {
            return this.delegate.getVideoLoadingProgressView();
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.getVideoLoadingProgressView();
    }

    /**
     * The delegate and the base class receive the same callback, and the base call runs even after
     * the delegate succeeded.
     */
    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            this.delegate.getVisitedHistory(callback);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.getVisitedHistory(callback);
    }

    /**
     * The base call sits outside the try, as in every callback except the two permission ones, so
     * a throw from it reaches the WebView.
     */
    @Override
    public final void onCloseWindow(WebView view) {
        try {
            this.delegate.onCloseWindow(view);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onCloseWindow(view);
    }

    /**
     * The older three-argument form; each message reaches the delegate and then the base class.
     */
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            this.delegate.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * The boolean tells the WebView whether the message was handled; a false from the delegate is
     * returned as is, not replaced by the base answer.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            return this.delegate.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * The delegate's answer decides whether a window is made; resultMsg reaches the base class
     * only when the delegate throws.
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            return this.delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * quotaUpdater is passed to the delegate and then to the base class as well.
     */
    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            this.delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            this.delegate.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The same GeolocationPermissions.Callback goes to the base class whatever the delegate did
     * with it.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            this.delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final void onHideCustomView() {
        try {
            this.delegate.onHideCustomView();
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onHideCustomView();
    }

    /**
     * A true from the delegate means it handled the dialog; when the delegate throws, the base
     * answer decides instead.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            return this.delegate.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onJsAlert(view, url, message, result);
    }

    /**
     * The unload confirmation follows the same return rule as onJsAlert.
     */
    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            return this.delegate.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onJsBeforeUnload(view, url, message, result);
    }

    /**
     * The confirm dialog follows the onJsAlert rule: the delegate's answer first, the base class
     * only after a throw.
     */
    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            return this.delegate.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * defaultValue and result go unchanged to whichever side answers.
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            return this.delegate.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final boolean onJsTimeout() {
        try {
            return this.delegate.onJsTimeout();
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onJsTimeout();
    }

    /**
     * The early return keeps the base class, whose handling denies the request, away from a
     * request the delegate took. The base class runs only after a delegate throw, and its own
     * failure is logged as well.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            this.delegate.onPermissionRequest(request);
            return;
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        try {
            super.onPermissionRequest(request);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

    }

    /**
     * Unlike onPermissionRequest, the base class runs after the delegate even on success. Each
     * step has its own try, so a failure in one neither skips nor escapes from the other.
     */
    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            this.delegate.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        try {
            super.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

    }

    /**
     * Each progress update reaches the delegate and then the base class, whether or not the
     * delegate threw.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        try {
            this.delegate.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            this.delegate.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onReceivedIcon(view, icon);
    }

    /**
     * The title goes to both sides unchanged.
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            this.delegate.onReceivedTitle(view, title);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onReceivedTitle(view, title);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            this.delegate.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public final void onRequestFocus(WebView view) {
        try {
            this.delegate.onRequestFocus(view);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onRequestFocus(view);
    }

    /**
     * The orientation overload; the delegate and the base class receive the same callback.
     */
    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        try {
            this.delegate.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * The two-argument overload keeps the same delegate-then-base order.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        try {
            this.delegate.onShowCustomView(view, callback);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        super.onShowCustomView(view, callback);
    }

    /**
     * After a delegate throw, the base class answers with the same filePathCallback.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            return this.delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }

        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Maps an event name to a fixed answer. EVENT_NULL_RESULT gives null and EVENT_DELEGATE gives
     * the wrapped client. Any other name is reported through TrackingRequest under the rule key of
     * desc, and null is returned.
     */
    @Override
    public final Object invoke(AdMessageHandler desc, String event, ArrayList parts, CallContext bridge, AdCache cache) {
        try {
            byte index = -1;
            // The case constants are String.hashCode values, the form a switch on String takes.
            // equals then confirms the match, so a different string sharing a hash leaves index at
            // -1.
            switch (event.hashCode()) {
                case 1395849045:
                    if (event.equals(EVENT_DELEGATE)) {
                        index = 1;
                    }
                    // Ends the first case; the second is last, so it needs no break.
                    break;
                case 1442029578:
                    if (event.equals(EVENT_NULL_RESULT)) {
                        index = 0;
                    }
            }

            switch (index) {
                case 0:
                    return null;
                case 1:
                    return this.delegate;
                // Covers index -1, any name that neither constant matches; control then falls out
                // to the final return of null.
                default:
                    (new TrackingRequest(desc, cache, LOG_TAG, event)).report(desc.getRuleKey());
            }
        } catch (Exception e) {
            // Any Exception, including the one a null event raises at hashCode, is reported
            // against the rule key, and null is returned.
            RuleErrorReporter.report(desc.getRuleKey(), MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), event)), e, null);
        }

        return null;
    }
};
