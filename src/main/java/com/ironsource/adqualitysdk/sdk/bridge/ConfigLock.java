/*
 * Tracks device connectivity by listening for one broadcast action and recording whether a network
 * is up. Each broadcast is handed to a background ListenerManagerOwner task, which uses
 * checkConnectivity to pick a follow-up task. One such task, NetworkLostTask, calls setConnected
 * and then notifyListeners. The connected flag and the listener set share this object's monitor:
 * writers and readers lock it, and iteration works on a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

public final class ConfigLock extends BroadcastReceiver {
    public static final String logTag = StringFog.decrypt("", "");
    public final Context context;
    /**
     * Guarded by this object's lock; notifyListeners copies it under that lock before iterating.
     */
    public final HashSet listeners;
    public boolean connected;

    public ConfigLock(Context context) {
        this.connected = false;
        this.listeners = new HashSet();
        // Keeps the application context so the registered receiver does not hold a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        AdQualityLogger.logDebug(logTag, StringFog.decrypt("", ""));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.decrypt("", ""));
        // Registration happens in the constructor, so broadcasts can arrive as soon as
        // construction ends.
        this.context.registerReceiver(this, intentFilter);
    }

    public static void setConnected(ConfigLock configLock, boolean connected) {
        // Locks the same monitor as the synchronized isConnected, so readers see the latest value.
        synchronized (configLock) {
            configLock.connected = connected;
        }
    }

    public static boolean checkConnectivity(ConfigLock configLock, Context context) {
        NetworkInfo activeNetworkInfo = null;
        // With a null context no network info is fetched, and the method returns false.
        if (context != null) {
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""))).getActiveNetworkInfo();
        }

        // Returns true only when an active network exists and reports itself connected.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected())
            return false;

        AdQualityLogger.logDebugForced(logTag, StringFog.decrypt("", "") + activeNetworkInfo.getTypeName() + StringFog.decrypt("", ""));
        return true;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only posts the work; the action check and connectivity probe run later in
        // ListenerManagerOwner.execute.
        TaskRunner.postToBackground(new ListenerManagerOwner(this, intent, context));
    }

    public final void notifyListeners() {
        HashSet listeners;
        synchronized (this) {
            // Snapshot taken under the lock so other threads can change the set while the copy is
            // walked.
            listeners = new HashSet(this.listeners);
        }

        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ReconnectListener listener = (ReconnectListener) iterator.next();
        }
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

}
