/*
 * Static helpers that read typed arguments from a list by position and query an activity's view
 * hierarchy. The searching helpers give ViewSearch a fresh list to fill and return its first
 * entry, or null when nothing matched.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder extends ArgumentUtils {
    // Strings are decrypted at class load; their results are not kept.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static boolean isVisible(ArrayList view) {
        View view2 = ArgumentUtils.castArgument(view, 0, View.class);
        // The shared ViewSearch.tmpRect is overwritten by both calls; the hit rect is replaced by
        // the global visible rect, and only the boolean result is returned.
        Rect rect = ViewSearch.tmpRect;
        view2.getHitRect(rect);
        return view2.getGlobalVisibleRect(rect);
    }

    public static View findChildViewOfClass(ArrayList view) {
        View view2 = ArgumentUtils.castArgument(view, 0, View.class);
        Class<?> clazz = ArgumentUtils.castArgument(view, 1, Class.class);
        boolean booleanValue = ArgumentUtils.castArgument(view, 2, Boolean.class).booleanValue();
        ArrayList arrayList = new ArrayList();
        // The third argument is read as a Boolean and passed to collectViews unchanged.
        ViewSearch.collectViews(view2, clazz, null, true, booleanValue, null, null, arrayList);
        return arrayList.isEmpty() ? null : (View) arrayList.get(0);
    }

    public static View getContentView(ArrayList arrayList) {
        Activity activity = ArgumentUtils.castArgument(arrayList, 0, Activity.class);
        // android.R.id.content is the framework ID of the frame holding the activity's content;
        // findViewById returns null if it is absent.
        return activity.findViewById(android.R.id.content);
    }

    public static WebView findWebView(ArrayList arrayList) {
        int intValue;
        String str;
        List list;
        Activity activity = ArgumentUtils.castArgument(arrayList, 0, Activity.class);
        ArrayList arrayList2 = new ArrayList();
        // Trailing arguments are optional: with only the activity, the integer is -1 and the
        // string null; [activity, 3] gives 3 and null, and a list is read only when a fourth
        // argument exists, else an empty list is used.
        if (arrayList.size() > 1) {
            intValue = ArgumentUtils.castArgument(arrayList, 1, Integer.class).intValue();
            if (arrayList.size() > 2) {
                String str2 = ArgumentUtils.castArgument(arrayList, 2, String.class);
                list = arrayList.size() > 3 ? ArgumentUtils.castArgument(arrayList, 3, List.class) : arrayList2;
                str = str2;
            } else {
                str = null;
                list = arrayList2;
            }
        } else {
            intValue = -1;
            str = null;
            list = arrayList2;
        }
        ArrayList arrayList3 = new ArrayList();
        ViewSearch.collectViewsInActivity(activity, WebView.class, intValue, str, true, false, null, list, arrayList3);
        return arrayList3.size() > 0 ? (WebView) arrayList3.get(0) : null;
    }
}
