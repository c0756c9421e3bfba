// Stand-in for Tencent GDT's com.qq.e.comm.adevent.ADEvent: only the members this project's code uses.
package com.qq.e.comm.adevent;

public class ADEvent {
}
