// Stand-in for Tencent GDT's com.qq.e.ads.DialogActivity: only the members this project's code uses.
package com.qq.e.ads;

public class DialogActivity {
}
