/*
 * Background task that asks the receiver ConfigLock to notify its listeners and only afterwards
 * marks it disconnected. This is the reverse order of ListenerNotifyTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListenerToggleTask extends SafeRunnable {

    public final ListenerManagerOwner listenerManager;

    public ListenerToggleTask(ListenerManagerOwner owner) {
        super();
        this.listenerManager = owner;
    }

    @Override
    public final void execute() {
        listenerManager.receiver.notifyListeners();
        ConfigLock.setConnected(listenerManager.receiver, false);
    }

}
