/*
 * Converts a category name, taken from the first call argument, into a WebViewEventCategory
 * constant. It switches on the name's hash code and confirms the match with equals, and any name
 * that matches no case yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.webview.WebViewEventCategory;

import java.util.ArrayList;

/**
 * Maps the category name passed as first argument to its WebViewEventCategory, or null.
 */
public final class WebViewCategoryFunction implements ResultFunction {
    public final UnityAdsProvider holder;

    public WebViewCategoryFunction(UnityAdsProvider holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // The first argument must be a String. An empty list throws IndexOutOfBoundsException, a
        // non-String throws ClassCastException, and a null name throws NullPointerException at
        // hashCode.
        String name = (String) args.get(0);
        // Matched by hash code first, then by the exact category name.
        switch (name.hashCode()) {
            // Equal hash codes do not prove equal text, so every case checks equals and breaks on
            // a mismatch. To add a category, add a case with the name's String.hashCode and an
            // equals check. Two names sharing one hash would need both checks inside the same
            // case.
            case 1926303783:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.ADUNIT;
                break;
            case -276710660:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.VIDEOPLAYER;
                break;
            case 1813675631:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.REQUEST;
                break;
            case 1815350732:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.RESOLVE;
                break;
            case 63879010:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.CACHE;
                break;
            case -54373961:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.CONNECTIVITY;
                break;
            case -1166291365:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.STORAGE;
                break;
            case 1167718561:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.BROADCAST;
                break;
            case -1810696374:
                if (name.equals(StringFog.decrypt("", ""))) return WebViewEventCategory.LIFECYCLE;
                break;
            default:
                break;
        }
        // This is reached for unknown names and for hash collisions that fail equals, so callers
        // must handle null.
        return null;
    }
}
