// Stand-in for Unity Ads's com.unity3d.services.core.webview.WebViewEventCategory: only the members this project's code uses.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, BROADCAST, CACHE, CONNECTIVITY, LIFECYCLE, REQUEST, RESOLVE, STORAGE, VIDEOPLAYER
}
