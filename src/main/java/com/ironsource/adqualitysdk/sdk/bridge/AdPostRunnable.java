/*
 * Stores the event type under its key in the owner's types map, then starts the AdOverlayManager
 * singleton.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Records a declared ad activity and starts watching the screens for it.
public final class AdPostRunnable extends SafeRunnable {
    public final AdHandlerThread owner;
    public final String key;
    public final AdEventType type;

    public AdPostRunnable(AdHandlerThread owner, String key, AdEventType type) {
        this.owner = owner;
        this.key = key;
        this.type = type;
    }

    @Override
    public final void execute() {
        // A null key skips both the record and the start.
        if (this.key != null) {
            // Only the map write holds the owner's monitor; start runs after the lock is released.
            synchronized (this.owner) {
                this.owner.types.put(this.key, this.type);
            }
            AdOverlayManager.getInstance().start();
        }
    }
}
