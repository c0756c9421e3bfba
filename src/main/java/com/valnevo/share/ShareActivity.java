package com.valnevo.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * Wrapper activity used to catch system chooser result.
 */
public class ShareActivity extends Activity {

    private static final String KEY_INTENT = "wrapped_intent";

    /**
     * Set only after startActivity succeeds, so a failed launch never reports success.
     */
    private boolean chooserOpened;

    /**
     * Set when the chooser covers the wrapper, so only a return from it reports.
     */
    private boolean leftForChooser;

    /**
     * Static so it can be set before this activity exists. A new share replaces a pending
     * listener, and clearing it after use makes the callback fire at most once.
     */
    private static ShareResultCallback listener;

    static void assignListener(ShareResultCallback cb) {
        listener = cb;
    }

    /**
     * Extracts real intent passed to this activity.
     */
    private Intent extractWrappedIntent() {
        // API 33 added the typed overload. Older versions only have the untyped, now deprecated,
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getParcelableExtra(KEY_INTENT, Intent.class);
        } else {
            return getIntent().getParcelableExtra(KEY_INTENT);
        }
    }

    /**
     * Opens system share chooser.
     */
    private void openChooser(Intent target) {
        try {
            Intent chooser = Intent.createChooser(target, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(chooser);
            chooserOpened = true;

        } catch (Exception e) {
            reportAndClose(false);
        }
    }

    /**
     * Sends result and closes wrapper activity.
     */
    private void reportAndClose(boolean success) {
        if (listener != null) {
            listener.onShareResult(success);
            listener = null;
        }
        finish();
    }

    /**
     * Wraps target intent into ShareActivity.
     */
    static Intent wrap(Activity host, Intent target) {
        Intent wrapper = new Intent(host, ShareActivity.class);
        wrapper.putExtra(KEY_INTENT, target);
        return wrapper;
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);

        chooserOpened = false;

        Intent original = extractWrappedIntent();

        if (original == null) {
            reportAndClose(false);
            return;
        }

        openChooser(original);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        leftForChooser = chooserOpened;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any return after the chooser launched counts as success, including a cancelled chooser.
        if (leftForChooser) {
            // Treat return from chooser as success
            reportAndClose(true);
        }
    }
}
