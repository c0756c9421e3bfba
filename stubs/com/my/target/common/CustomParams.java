// Stand-in for myTarget's com.my.target.common.CustomParams: only the members this project's code uses.
package com.my.target.common;

public class CustomParams {
}
