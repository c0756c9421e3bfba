// Stand-in for myTarget's com.my.target.common.MyTargetActivity: only the members this project's code uses.
package com.my.target.common;

public class MyTargetActivity {
    public static class ActivityEngine {
    }
}
