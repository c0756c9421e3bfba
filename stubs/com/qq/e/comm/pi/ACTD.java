// Stand-in for Tencent GDT's com.qq.e.comm.pi.ACTD: only the members this project's code uses.
package com.qq.e.comm.pi;

public class ACTD {
}
