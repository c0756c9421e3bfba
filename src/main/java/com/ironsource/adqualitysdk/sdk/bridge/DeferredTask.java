package com.ironsource.adqualitysdk.sdk.bridge;

// Runs the task right away if the session is ready, otherwise queues it on the session
public final class DeferredTask extends SafeRunnable {

    public final ConfigManager session;
    public final PendingTask task;

    public DeferredTask(ConfigManager session, PendingTask task) {
        this.session = session;
        this.task = task;
    }

    @Override public final void execute() {
        boolean ready;
        synchronized (session) {
            ready = session.ready;
        }
        if (ready) {
            task.execute();
        } else {
            session.queue.add(task);
        }
    }
}
