/*
 * Immutable holder that keeps a message handler, a rule node and a URL string together so they can
 * be passed as one value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdRequestState {
  public final AdMessageHandler request;
  public final RuleNode listener;
  public final String url;

  public AdRequestState(AdMessageHandler request, RuleNode listener, String url) {
    this.request = request;
    this.listener = listener;
    this.url = url;
  }
}
