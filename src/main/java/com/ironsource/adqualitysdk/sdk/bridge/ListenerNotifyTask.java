/*
 * Background task that first marks the receiver ConfigLock as connected and then calls onNotify on
 * each registered ReconnectListener.
 */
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
        HashSet<ReconnectListener> listeners;
        // The set is copied under the lock, so the callbacks run without the lock held and can
        // change the registered set without disturbing this loop.
        synchronized (configLock) {
            listeners = new HashSet<>(configLock.listeners);
        }
        for (ReconnectListener listener : listeners) {
            listener.onNotify();
        }
    }

}
