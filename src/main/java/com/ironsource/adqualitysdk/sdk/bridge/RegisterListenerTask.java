/*
 * Adds a callback to the manager's listener set and runs it immediately when the manager is
 * already ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RegisterListenerTask extends SafeRunnable {
    public final ConfigManager manager;
    public final CompletionCallback listener;

    public RegisterListenerTask(ConfigManager manager, CompletionCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        manager.listeners.add(listener);
        boolean initFinished;
        synchronized (manager) {
            // Reads the ready flag under the manager's lock, the same lock ShutdownTask holds when
            // it sets the flag.
            initFinished = manager.ready;
        }
        if (initFinished) {
            listener.run();
        }
    }
}
