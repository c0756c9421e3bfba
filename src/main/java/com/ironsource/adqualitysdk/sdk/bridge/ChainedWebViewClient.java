/*
 * Fans each WebViewClient callback out to two clients in a fixed order: extraClient first, inside
 * a try that logs and swallows any Throwable, then mainClient, or the WebViewClient default when
 * mainClient is null. Return values come only from mainClient or the default, and extraClient's
 * results are discarded. URL-loading decisions are the exception: there extraClient returning true
 * cancels the load and mainClient is never asked. Chains can nest, because mainClient may itself
 * be a ChainedWebViewClient, and shouldOverrideUrlLoadingInternal passes a bail flag down so inner
 * extra clients still see a cancelled load. invoke lets script-side calls fetch either wrapped
 * client by name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import strings.table.ResourceStrings;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ChainedWebViewClient extends WebViewClient implements WebClientMarker, JsCallHandler {

    /**
     * Logging tag for every ErrorLogger call and for the tracking request in invoke.
     */
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * This and RUN_KEY are the call names that invoke maps to mainClient and extraClient
     * respectively.
     */
    public static final String HOST_KEY = StringFog.decrypt("", "");
    public static final String RUN_KEY = StringFog.decrypt("", "");

    /**
     * May be null; every callback checks it and falls back to the superclass default, so a chain
     * can end without an application client.
     */
    public final WebViewClient mainClient;
    /**
     * Dereferenced without a null check, but every call to it sits inside a catch of Throwable, so
     * a null value produces a logged NullPointerException on each callback while dispatch still
     * reaches mainClient.
     */
    public final WebViewClient extraClient;

    /**
     * Neither argument is checked; both references are stored as given and, being final, never
     * reassigned.
     */
    public ChainedWebViewClient(WebViewClient mainClient, WebViewClient extraClient) {
        this.mainClient = mainClient;
        this.extraClient = extraClient;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // extraClient runs first as an observer: a failure there is logged and cannot stop
        // mainClient from seeing the event. The same extra-then-main order repeats in the
        // callbacks below.
        try {
            extraClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        // Unlike extraClient's, exceptions thrown by mainClient are not caught here and reach
        // WebView.
        if (mainClient != null) {
            mainClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            extraClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        // Here mainClient's call is guarded too, but only against Error, so a RuntimeException
        // from it still propagates.
        try {
            if (mainClient != null) {
                mainClient.onFormResubmission(view, dontResend, resend);
            } else {
                super.onFormResubmission(view, dontResend, resend);
            }
        } catch (Error e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            extraClient.onLoadResource(view, url);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            extraClient.onPageCommitVisible(view, url);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            extraClient.onPageFinished(view, url);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            extraClient.onPageStarted(view, url, favicon);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            extraClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        // mainClient's call is wrapped in a catch of Throwable, so nothing thrown by either client
        // escapes this callback.
        try {
            if (mainClient != null) {
                mainClient.onReceivedClientCertRequest(view, request);
            } else {
                super.onReceivedClientCertRequest(view, request);
            }
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            extraClient.onReceivedError(view, request, error);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * The deprecated code-and-description overload follows the same extra-then-main order,
     * independently of the request-based one above.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            extraClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            extraClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            extraClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            extraClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * Both clients receive the same handler; the superclass default, used only when mainClient is
     * null, cancels the request.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            extraClient.onReceivedSslError(view, handler, error);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // extraClient's answer is ignored; only mainClient decides how the renderer loss is
            // handled.
            extraClient.onRenderProcessGone(view, detail);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            return mainClient.onRenderProcessGone(view, detail);
        }
        // With no mainClient the loss is reported as handled; returning false, as the WebView
        // default does, would let the system terminate the app.
        return true;
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            extraClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            extraClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            extraClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            mainClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Whatever response extraClient builds is discarded, so it can observe requests but
            // never serve them.
            extraClient.shouldInterceptRequest(view, request);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            return mainClient.shouldInterceptRequest(view, request);
        }
        // The default returns null, which lets WebView load the resource normally.
        return super.shouldInterceptRequest(view, request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            extraClient.shouldInterceptRequest(view, url);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            return mainClient.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            // extraClient's boolean is ignored; only mainClient or the default decides whether the
            // key event is consumed.
            extraClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        if (mainClient != null) {
            return mainClient.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The public entry always starts with bail false; only nested chains are entered with bail
        // true.
        return shouldOverrideUrlLoadingInternal(view, request, false);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrlLoadingInternal(view, url, false);
    }

    @Override
    public final Object invoke(AdMessageHandler adMessageHandler,
                                       String jsCallName, ArrayList parameters, CallContext context, AdCache callScope) {
        try {
            // the hash values belong to the decrypted call names
            int hashCode = jsCallName.hashCode();
            // The hashCode comparison is a cheap filter, and equals confirms the name, so a hash
            // collision cannot return the wrong client.
            if (hashCode == 381550901 && jsCallName.equals(HOST_KEY)) {
                return this.mainClient;
            }
            if (hashCode == 368095040 && jsCallName.equals(RUN_KEY)) {
                return this.extraClient;
            }
            // Names that match neither key are reported with the handler's rule key, and the
            // method then returns null.
            new TrackingRequest(adMessageHandler, callScope, TAG, jsCallName).report(
                    adMessageHandler.getRuleKey());
        } catch (Exception e) {
            // Any Exception lands here instead of propagating, including the NullPointerException
            // a null jsCallName raises at hashCode. It is reported against the rule key and the
            // result is null.
            String handlerName = adMessageHandler.getRuleKey();
            StringBuilder builder = MessageBuilder.append("", "", new StringBuilder(), jsCallName);
            RuleErrorReporter.report(handlerName,
                    MessageBuilder.build("", ResourceStrings.get(1276), builder),
                    e, null);
        }
        return null;
    }

    /**
     * Returns true, which cancels the load, when extraClient asks for that or bail is set;
     * otherwise it defers to mainClient and then to the default. Example: chain A has extra X1 and
     * main B, and B is a chain with extra X2 and application client C. If X1 returns true, B is
     * entered with bail true, X2 sees the request, C is never asked, and A returns true. The
     * nested call's result is ignored because the load is already cancelled.
     */
    public final boolean shouldOverrideUrlLoadingInternal(WebView view, WebResourceRequest request, boolean bail) {
        try {
            if (extraClient.shouldOverrideUrlLoading(view, request) || bail) {
                // Only a nested chain is notified; a plain mainClient is skipped entirely once the
                // load is cancelled.
                if (mainClient instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) mainClient).shouldOverrideUrlLoadingInternal(view, request, true);
                }
                return true;
            }
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
        }
        // Reached when extraClient returned false or threw; a throw from it never cancels the
        // load.
        if (mainClient != null) {
            try {
                return mainClient.shouldOverrideUrlLoading(view, request);
            } catch (Throwable ignored) {
                // If mainClient throws, control falls through to the default, which returns false
                // and so does not override the load.
                ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoadingInternal(WebView view, String url, boolean bail) {
        try {
            if (extraClient.shouldOverrideUrlLoading(view, url) || bail) {
                if (mainClient instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) mainClient).shouldOverrideUrlLoadingInternal(view, url, true);
                }
                return true;
            }
        } catch (Throwable ignored) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ResourceStrings.get(464)), ignored, false);
        }
        // Uses getClass equality rather than instanceof, so any subclass of WebViewClient,
        // including a nested ChainedWebViewClient, is still asked.
        if (mainClient != null && !mainClient.getClass().equals(WebViewClient.class)) {
            // only delegate when the main client is not the plain default implementation
            try {
                return mainClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable ignored) {
                ErrorLogger.logException(TAG, StringFog.decrypt("", ""), ignored, false);
            }
        }
        // Reached when mainClient is null, is a plain WebViewClient, or threw.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
