/*
 * Detaches every listener registered in the given EventKeys. The values are copied into a list and
 * the map is cleared first. Then each listener's delegate is nulled and the listener is removed
 * from the shared ViewVisibilityTracker, so the loop walks a snapshot rather than the live map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClearListenersTask extends SafeRunnable
{
    public ClearListenersTask(EventKeys eventkeys) {
        keys = eventkeys;
    }

    @Override
    public final void execute() {
        List list = new ArrayList(keys.listeners.values());
        keys.listeners.clear();
        for (Iterator<WebViewScanner> iterator = list.iterator(); iterator.hasNext();) {
            WebViewScanner listener = iterator.next();
            listener.delegate = null;
            ViewVisibilityTracker.getInstance().removeListener(listener);
        }
    }

    public final EventKeys keys;
}
