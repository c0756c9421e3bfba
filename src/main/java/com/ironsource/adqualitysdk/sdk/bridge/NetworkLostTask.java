package com.ironsource.adqualitysdk.sdk.bridge;

public final class NetworkLostTask extends Task {
    public final ListenerManagerOwner task;

    public NetworkLostTask(ListenerManagerOwner task) {
        this.task = task;
    }

    @Override
    public final void execute2() {
        ConfigLock.setConnected(task.receiver, false);
        task.receiver.notifyListeners();
    }
}
