/*
 * Adapter description whose ad class is MyTargetManager. It reports fixed name and version strings
 * and builds a new provider factory on every getProvider call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetAdapter extends AdapterInfo {
  @Override
  public String getVersion() {
    return StringFog.decrypt("", "");
  }

  @Override
  public Class getAdClass() {
    return MyTargetManager.class;
  }

  @Override
  public String getName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public AdNetworkProvider getProvider() {
    return new MyTargetAdapterFactory(StringFog.decrypt("",
        ""));
  }
}
