/*
 * Layout listener that collects the handler's views for its payload and, if any are found,
 * attaches them. It then reports the first one as a focused web view, passing an empty JSON
 * object. On each layout change it removes itself from the payload's view while the handler's
 * settings are disabled. Any error is logged instead of thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeOnce implements View.OnLayoutChangeListener {
  public final WebViewImpressionTracker handler;
  public final Object payload;

  public LayoutChangeOnce(WebViewImpressionTracker handler, Object payload) {
    this.handler = handler;
    this.payload = payload;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    try {
      ArrayList<Object> args = new ArrayList<>();
      handler.collectViews(payload, args);

      // With no collected views there is nothing to attach, and the get(0) call below would fail.
      if (args.isEmpty()) {
        return;
      }

      View getView = handler.findView(payload);
      if (getView != null) {
        if (!handler.settings.enabled) {
          getView.removeOnLayoutChangeListener(this);
        }
      }
      handler.attachViews(payload, args);
      WebViewImpressionTracker.callBaseViewFocused(handler, new JSONObject(), (WebView) args.get(0), payload);
    } catch (Throwable e) {
      ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
    }
  }
}
