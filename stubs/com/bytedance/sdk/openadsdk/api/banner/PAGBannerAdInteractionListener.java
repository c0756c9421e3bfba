// Stand-in for Pangle (ByteDance)'s com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener: only the members this project's code uses.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
}
