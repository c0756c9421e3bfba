// Stand-in for Tencent GDT's com.qq.e.comm.managers.GDTAdSdk: only the members this project's code uses.
package com.qq.e.comm.managers;

public class GDTAdSdk {
}
