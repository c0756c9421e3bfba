// Stand-in for Tencent GDT's com.qq.e.ads.banner2.UnifiedBannerADListener: only the members this project's code uses.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
