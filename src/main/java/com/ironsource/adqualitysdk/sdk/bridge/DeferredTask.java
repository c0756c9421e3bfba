package com.ironsource.adqualitysdk.sdk.bridge;

// Runs the task right away if the session is ready, otherwise queues it on the session
public final class DeferredTask extends Task {

    public final AdPlacement session;
    public final PendingTask task;

    public DeferredTask(AdPlacement session, PendingTask task) {
        this.session = session;
        this.task = task;
    }

    @Override public final void execute2() {
        boolean ready;
        synchronized (session) {
            ready = session.ready;
        }
        if (ready) {
            task.execute2();
        } else {
            session.queue.add(task);
        }
    }
}
