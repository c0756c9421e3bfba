/*
 * Returns the app id of the APPStatus given as the first invocation argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class AppStatusIdExtractor implements ResultFunction {
    public final AdNetworkBridge bridge;

    public AppStatusIdExtractor(AdNetworkBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object invoke(ArrayList paramArr, CallContext callContext) {
        APPStatus status = (APPStatus) paramArr.get(0);

        // The cast above runs first, so a wrong argument type fails before a null bridge is
        // detected.
        bridge.getClass();
        return status.getAPPID();
    }
}
