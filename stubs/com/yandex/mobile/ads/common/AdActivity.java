// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.common.AdActivity: only the members this project's code uses.
package com.yandex.mobile.ads.common;

public class AdActivity {
}
