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
        for (Iterator<ViewListener> iterator = list.iterator(); iterator.hasNext();) {
            ViewListener listener = iterator.next();
            listener.view = null;
            ViewVisibilityTracker.getInstance().removeListener(listener);
        }
    }

    public final EventKeys keys;
}
