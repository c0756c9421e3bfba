// Stand-in for myTarget's com.my.target.common.MyTargetVersion: only the members this project's code uses.
package com.my.target.common;

public class MyTargetVersion {
}
