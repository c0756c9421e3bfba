// Stand-in for Tencent GDT's com.qq.e.comm.managers.status.SDKStatus: only the members this project's code uses.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String integrationSDKVersion;

    public static String getIntegrationSDKVersion() {
        return integrationSDKVersion;
    }
}
