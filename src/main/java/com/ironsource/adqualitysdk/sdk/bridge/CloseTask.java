/*
 * Runnable task that closes its ad load session when it is executed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CloseTask extends SafeRunnable {
  public final AdLoadSession target;

  public CloseTask(AdLoadSession target) {
    this.target = target;
  }

  @Override
  public void execute() {
    target.close();
  }
}
