// Stand-in for Tencent GDT's com.qq.e.comm.constants.LoadAdParams: only the members this project's code uses.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
