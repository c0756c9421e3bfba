// Stand-in for myTarget's com.my.target.ads.MyTargetView: only the members this project's code uses.
package com.my.target.ads;

public class MyTargetView {
    public static class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
