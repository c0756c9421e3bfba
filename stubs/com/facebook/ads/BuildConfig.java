// Stand-in for Meta Audience Network's com.facebook.ads.BuildConfig: only the members this project's code uses.
package com.facebook.ads;

public class BuildConfig {
}
