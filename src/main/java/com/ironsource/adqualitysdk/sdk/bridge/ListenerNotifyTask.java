package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;

public final class ListenerNotifyTask extends SafeRunnable {

    public final ListenerManagerOwner listenerManager;

    public ListenerNotifyTask(ListenerManagerOwner owner) {
        super();
        this.listenerManager = owner;
    }

    @Override
    public final void execute() {
        ConfigLock.setConnected(listenerManager.receiver, true);

        ConfigLock configLock = listenerManager.receiver;
        HashSet<Callback2> listeners;
        synchronized (configLock) {
            listeners = new HashSet<>(configLock.listeners);
        }
        for (Callback2 listener : listeners) {
            listener.onNotify();
        }
    }

}
