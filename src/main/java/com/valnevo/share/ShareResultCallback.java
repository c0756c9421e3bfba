package com.valnevo.share;

/**
 * Optional callback that reports share flow result.
 * Note: success means UI flow completed, not actual share outcome.
 */
public interface ShareResultCallback {

    /**
     * False when the share flow failed before or while opening the chooser.
     */
    void onShareResult(boolean opened);
}
