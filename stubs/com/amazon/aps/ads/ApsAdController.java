// Stand-in for Amazon's com.amazon.aps.ads.ApsAdController: only the members this project's code uses.
package com.amazon.aps.ads;

public class ApsAdController {
}
