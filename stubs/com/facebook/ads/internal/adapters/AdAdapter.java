// Stand-in for Meta Audience Network's com.facebook.ads.internal.adapters.AdAdapter: only the members this project's code uses.
package com.facebook.ads.internal.adapters;

public class AdAdapter {
}
