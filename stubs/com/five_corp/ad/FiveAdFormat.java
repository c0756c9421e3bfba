// Stand-in for FiveAd's com.five_corp.ad.FiveAdFormat: only the members this project's code uses.
package com.five_corp.ad;

public class FiveAdFormat {
}
