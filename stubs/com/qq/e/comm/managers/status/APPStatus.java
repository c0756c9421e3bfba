// Stand-in for Tencent GDT's com.qq.e.comm.managers.status.APPStatus: only the members this project's code uses.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public Object appId;

    public Object getAPPID() {
        return appId;
    }
}
