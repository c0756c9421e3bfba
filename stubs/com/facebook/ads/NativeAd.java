// Stand-in for Meta Audience Network's com.facebook.ads.NativeAd: only the members this project's code uses.
package com.facebook.ads;

public class NativeAd {
}
