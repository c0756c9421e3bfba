/*
 * Builds a share Intent from the given items, wraps it in ShareActivity and launches it from a
 * host activity. It reports false to the optional callback when no host is found, the arguments
 * are unusable or launching throws.
 */
package com.valnevo.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Public entry point. Handles UI launch flow and resolves current Activity.
 */
public final class ShareUtils {

    private ShareUtils() {}

    private static void execute(Activity host, String[] items,
            ShareResultCallback cb) {
        try {
            Intent base = IntentFactory.create(host, items);
            Intent wrapper = ShareActivity.wrap(host, base);

            // Set before startActivity so that ShareActivity finds the listener when it reports;
            // the listener lives in a static field, so a later share replaces a callback that is
            // still pending.
            ShareActivity.assignListener(cb);
            host.startActivity(wrapper);

        } catch (Exception e) {
            notifyFailure(cb);
        }
    }

    private static void notifyFailure(ShareResultCallback cb) {
        if (cb != null) cb.onShareResult(false);
    }

    /**
     * Resolves current Unity Activity via reflection.
     */
    private static Activity resolveUnityActivity() {
        try {
            String cls = "com.unity3d.player.UnityPlayer";
            String field = "currentActivity";

            // getField reads a public static field, hence the null receiver; any failure in lookup
            // or cast yields null.
            return (Activity) Class.forName(cls).getField(field).get(null);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Simple entry point (resolves activity automatically).
     */
    public static void share(String[] items, ShareResultCallback cb) {
        Activity act = resolveUnityActivity();
        if (act == null) {
            notifyFailure(cb);
            return;
        }
        execute(act, items, cb);
    }

    /**
     * Works with any Activity (not only Unity).
     */
    public static void shareFrom(Activity act, String[] items,
            ShareResultCallback cb) {
        if (act == null || items == null || items.length == 0) {
            notifyFailure(cb);
            return;
        }
        execute(act, items, cb);
    }
}
