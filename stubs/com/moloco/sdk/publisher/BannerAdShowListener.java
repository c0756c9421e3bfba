// Stand-in for Moloco's com.moloco.sdk.publisher.BannerAdShowListener: only the members this project's code uses.
package com.moloco.sdk.publisher;

public interface BannerAdShowListener {
}
