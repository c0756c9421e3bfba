/*
 * Event enricher that answers one specific target name with the stored session serialized to JSON.
 * It returns null for every other target and never reads the server response.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonCommandHandler implements EventEnricher {
  public final Storage session;

  public JsonCommandHandler(Storage session) {
    this.session = session;
  }

  @Override
  public JSONObject onEvent(String target, JSONObject serverResponse) {
    return target.equals(StringFog.decrypt("", "")) ? session.toJson() : null;
  }
}
