/*
 * Keeps one process-wide registry, built from the application context, that maps receivers to
 * their intent filters and actions to receiver lists. pause disables it and unregisters every
 * receiver, while resume only re-enables it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastRegistry {
    public static LocalBroadcastRegistry instance;
    public static final Object lock = new Object();
    public static final String tag = StringFog.decrypt("", "");
    public final Context appContext;
    public final HashMap actionReceivers = new HashMap();
    public boolean enabled = true;
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final HashMap receiverFilters = new HashMap();

    public LocalBroadcastRegistry(Context context) {
        this.appContext = context;
        new QueueFlushHandler(this, context.getMainLooper());
    }

    /**
     * Creates the instance once under a static lock. Later callers' contexts are ignored, and the
     * application context is kept rather than any Activity passed in.
     */
    public static LocalBroadcastRegistry getInstance(Context context) {
        LocalBroadcastRegistry localBroadcastRegistry;
        synchronized (lock) {
            if (instance == null) {
                instance = new LocalBroadcastRegistry(context.getApplicationContext());
            }
            localBroadcastRegistry = instance;
        }
        return localBroadcastRegistry;
    }

    /**
     * pause locks the registry and then receiverFilters inside unregisterAll, so it holds both
     * locks in that order.
     */
    public final synchronized void pause() {
        this.enabled = false;
        unregisterAll();
    }

    public final synchronized void resume() {
        this.enabled = true;
    }

    public final void unregisterAll() {
        synchronized (this.receiverFilters) {
            // The loop runs over a copy of the keys because unregisterReceiver removes entries
            // while it runs, which a live key-set iterator would reject with
            // ConcurrentModificationException.
            for (Object receiver : new HashMap(this.receiverFilters).keySet()) {
                unregisterReceiver((BroadcastReceiver) receiver);
            }
        }
    }

    /**
     * The receiver's filter list is removed first, so a receiver that was never registered, or was
     * already removed, returns at once.
     */
    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receiverFilters) {
            ArrayList arrayList = (ArrayList) this.receiverFilters.remove(broadcastReceiver);
            if (arrayList == null) {
                return;
            }
            for (int i = 0; i < arrayList.size(); i++) {
                IntentFilter intentFilter = (IntentFilter) arrayList.get(i);
                for (int i2 = 0; i2 < intentFilter.countActions(); i2++) {
                    String action = intentFilter.getAction(i2);
                    ArrayList arrayList2 = (ArrayList) this.actionReceivers.get(action);
                    if (arrayList2 != null) {
                        if (arrayList2.size() > 0) {
                            if (arrayList2.get(0) == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                        if (arrayList2.size() <= 0) {
                            // Removes an action from actionReceivers once its receiver list is
                            // empty.
                            this.actionReceivers.remove(action);
                        }
                    }
                }
            }
        }
    }
}
