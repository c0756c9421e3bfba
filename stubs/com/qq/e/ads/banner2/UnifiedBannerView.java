// Stand-in for Tencent GDT's com.qq.e.ads.banner2.UnifiedBannerView: only the members this project's code uses.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public Object exts;

    public Object getExts() {
        return exts;
    }
}
