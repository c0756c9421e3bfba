/*
 * Builds the page-finished report in the background and hands it to the tracker's onViewHidden.
 * The report goes with the view, the client taken from the tracker's weak reference, and the host
 * object read on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public final class ReportTask extends SafeRunnable {
    public final PageUrlTask owner;
    public final String originalUrl;
    public final Object pageData;

    public ReportTask(PageUrlTask owner, String originalUrl, Object pageData) {
        this.owner = owner;
        this.originalUrl = originalUrl;
        this.pageData = pageData;
    }

    @Override
    public final void execute() {
        JSONObject payload = new JSONObject();

        try {
            payload.put(AdKeys.PAGE_URL, this.owner.url);
            payload.put(AdKeys.TYPE, StringFog.decrypt("", ""));
            // Putting a null original URL leaves this key out.
            payload.put(AdKeys.ORIGINAL_URL, this.originalUrl);
            // MAIN_FRAME is written only when true, so a subframe report lacks the key instead of
            // carrying false.
            if (this.owner.isMainFrame) {
                payload.put(AdKeys.MAIN_FRAME, true);
            }
        } catch (JSONException e) {
            // A failed put is logged and the report is still sent, holding whatever fields were
            // put before the failure.
            AdQualityLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.getLocalizedMessage());
        }

        PageUrlTask task = this.owner;
        BaseWebViewTracker tracker = task.owner.bridge;
        WebView view = task.view;
        WebViewObserver state = tracker.webViewState;
        Reference reference;
        WebClientMarker client;
        if (state != null && (reference = state.holder.webRef) != null) {
            client = (WebClientMarker) reference.get();
        } else {
            client = null;
        }
        tracker.onViewHidden(payload, view, client, this.pageData);
    }
};
