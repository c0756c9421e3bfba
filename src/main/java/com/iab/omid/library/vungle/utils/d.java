/*
 * Wraps the Android Log calls at debug, error, info and warning levels, each gated on the shared
 * static flag a_2.a; TextUtils.isEmpty drops null or empty messages.
 */
package com.iab.omid.library.vungle.utils;

import app.strings.ResourceStrings;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.vungle.a_2;

public final class d {

    public static void a(String str) {
        if (!a_2.a || TextUtils.isEmpty(str)) {
            return;
        }
        // The debug tag comes from a resource-string lookup, while the other levels pass a literal
        // tag.
        Log.d(ResourceStrings.get(676), str);
    }

    public static void a(String str, Exception exc) {
        // an exception is logged even when logging is disabled
        if ((!a_2.a || TextUtils.isEmpty(str)) && exc == null) {
            return;
        }
        Log.e("OMIDLIB", str, exc);
    }

    public static void b(String str) {
        if (!a_2.a || TextUtils.isEmpty(str)) {
            return;
        }
        Log.e("OMIDLIB", str);
    }

    public static void c(String str) {
        if (!a_2.a || TextUtils.isEmpty(str)) {
            return;
        }
        Log.i("OMIDLIB", str);
    }

    public static void d(String str) {
        if (!a_2.a || TextUtils.isEmpty(str)) {
            return;
        }
        Log.w("OMIDLIB", str);
    }
}
