// Stand-in for Amazon's com.amazon.aps.ads.listeners.ApsAdListener: only the members this project's code uses.
package com.amazon.aps.ads.listeners;

public interface ApsAdListener {
}
