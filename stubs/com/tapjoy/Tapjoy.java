// Stand-in for Tapjoy's com.tapjoy.Tapjoy: only the members this project's code uses.
package com.tapjoy;

public class Tapjoy {
}
