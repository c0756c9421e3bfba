/*
 * Abstract base for tasks that adds nothing to SafeRunnable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BaseTask extends SafeRunnable {
}
