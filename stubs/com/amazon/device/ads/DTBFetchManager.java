// Stand-in for Amazon's com.amazon.device.ads.DTBFetchManager: only the members this project's code uses.
package com.amazon.device.ads;

public class DTBFetchManager {
}
