// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.common.MobileAds: only the members this project's code uses.
package com.yandex.mobile.ads.common;

public class MobileAds {
    public static String libraryVersion;

    public static String getLibraryVersion() {
        return libraryVersion;
    }
}
