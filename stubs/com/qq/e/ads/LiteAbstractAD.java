// Stand-in for Tencent GDT's com.qq.e.ads.LiteAbstractAD: only the members this project's code uses.
package com.qq.e.ads;

public class LiteAbstractAD {
    public Object exts;

    public Object getExts() {
        return exts;
    }
}
