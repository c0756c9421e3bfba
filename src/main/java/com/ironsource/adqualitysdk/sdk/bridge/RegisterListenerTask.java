package com.ironsource.adqualitysdk.sdk.bridge;

public final class RegisterListenerTask extends Task {
    public final AdPlacement manager;
    public final CompletionCallback listener;

    public RegisterListenerTask(AdPlacement manager, CompletionCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void execute2() {
        manager.listeners.add(listener);
        boolean initFinished;
        synchronized (manager) {
            initFinished = manager.ready;
        }
        if (initFinished) {
            listener.onComplete();
        }
    }
}
