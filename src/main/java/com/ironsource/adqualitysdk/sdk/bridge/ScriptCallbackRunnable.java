/*
 * Runnable that attaches the captured views for the payload and then reports the first argument as
 * a focused web view, together with the captured JSON. The first argument must be a WebView or the
 * cast throws, and an empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ScriptCallbackRunnable implements Runnable {
  public final WebViewImpressionTracker handler;
  public final Object payload;
  public final ArrayList<Object> args;
  public final JSONObject json;

  public ScriptCallbackRunnable(WebViewImpressionTracker handler, Object payload,
      ArrayList<Object> args, JSONObject json) {
    this.handler = handler;
    this.payload = payload;
    this.args = args;
    this.json = json;
  }

  @Override
  public void run() {
    handler.attachViews(payload, args);
    WebViewImpressionTracker.callBaseViewFocused(handler, json, (WebView) args.get(0), payload);
  }
}
