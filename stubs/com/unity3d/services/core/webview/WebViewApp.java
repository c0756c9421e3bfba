// Stand-in for Unity Ads's com.unity3d.services.core.webview.WebViewApp: only the members this project's code uses.
package com.unity3d.services.core.webview;

public class WebViewApp {
    public static Object currentApp;

    public static Object getCurrentApp() {
        return currentApp;
    }
}
