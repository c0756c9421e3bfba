/*
 * Marks the receiver disconnected, then runs its listener notification, in that order, on a
 * background thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NetworkLostTask extends SafeRunnable {
    public final ListenerManagerOwner task;

    public NetworkLostTask(ListenerManagerOwner task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        ConfigLock.setConnected(task.receiver, false);
        task.receiver.notifyListeners();
    }
}
