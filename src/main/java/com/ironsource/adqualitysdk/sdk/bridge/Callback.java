/*
 * Single-method callback that is notified of an event and receives no arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Callback {
  void onEvent();
}
