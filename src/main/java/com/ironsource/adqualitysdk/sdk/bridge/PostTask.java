/*
 * Its execute only posts a PostAction, wrapping this task and its Storage owner, to the background
 * runner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostTask extends SafeRunnable {
    public final Storage owner;

    public PostTask(Storage owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        TaskRunner.postToBackground(new PostAction(this));
    }
}
