// Stand-in for Amazon's com.amazon.aps.ads.ApsAdRequest: only the members this project's code uses.
package com.amazon.aps.ads;

public class ApsAdRequest {
}
