// Stand-in for Amazon's com.amazon.aps.ads.model.ApsAdFormat: only the members this project's code uses.
package com.amazon.aps.ads.model;

public class ApsAdFormat {
}
