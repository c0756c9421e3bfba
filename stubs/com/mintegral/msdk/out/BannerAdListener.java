// Stand-in for Mintegral (legacy)'s com.mintegral.msdk.out.BannerAdListener: only the members this project's code uses.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
