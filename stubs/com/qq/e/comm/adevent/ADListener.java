// Stand-in for Tencent GDT's com.qq.e.comm.adevent.ADListener: only the members this project's code uses.
package com.qq.e.comm.adevent;

public interface ADListener {
}
