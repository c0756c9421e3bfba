// Stand-in for myTarget's com.my.target.ads.Reward: only the members this project's code uses.
package com.my.target.ads;

public class Reward {
    public Object type;
}
