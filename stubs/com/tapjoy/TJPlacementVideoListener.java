// Stand-in for Tapjoy's com.tapjoy.TJPlacementVideoListener: only the members this project's code uses.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
