// Stand-in for Google Mobile Ads's com.google.android.gms.ads.MobileAds: only the members this project's code uses.
package com.google.android.gms.ads;

public class MobileAds {
}
