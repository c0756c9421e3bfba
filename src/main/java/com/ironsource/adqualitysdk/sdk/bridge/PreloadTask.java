/*
 * Reads the stored value for key from the SecureStorage, then posts a PreloadResultTask carrying
 * it to the background runner, where the value is checked and reported for the callback's source.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PreloadTask extends SafeRunnable {
    public final SecureStorage manager;
    public final String key;
    public final SourceHolder callback;

    public PreloadTask(SecureStorage manager, String key, SourceHolder callback) {
        this.manager = manager;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String value = manager.get(key);
        TaskRunner.postToBackground(
                new PreloadResultTask(this, value));
    }
}
