/*
 * Holds one SdkSetupTask. The tracker's callbacks are of this type, and ResponseHandler resends
 * them on a 403.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TaskHolder {
    public final SdkSetupTask task;

    public TaskHolder(SdkSetupTask task) {
        this.task = task;
    }
}
