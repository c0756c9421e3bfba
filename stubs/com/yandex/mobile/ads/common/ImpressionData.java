// Stand-in for Yandex Mobile Ads's com.yandex.mobile.ads.common.ImpressionData: only the members this project's code uses.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    public Object rawData;

    public Object getRawData() {
        return rawData;
    }
}
