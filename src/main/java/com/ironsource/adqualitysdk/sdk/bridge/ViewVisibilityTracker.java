/*
 * Lazily created singleton that keeps views, listeners and an updater, and fans view events out to
 * the listeners. addListener registers a listener under the instance lock, then posts two
 * background tasks: an AdapterRegisterTask for the updater on the FrameDispatcher, and a
 * ViewNotifier that replays current views to the new listener. removeListener posts a
 * ListRemoveTask only once no listeners remain. dispatchView sends a detach event to each listener
 * while holding the tracker's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

// Class to track attach/detach view events
public final class ViewVisibilityTracker {

    public static ViewVisibilityTracker sInstance;

    public final ArrayList viewList = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public final ViewVisibilityUpdater updater;

    static {
        StringFog.decrypt("", "");
    }

    public ViewVisibilityTracker() {
        updater = new ViewVisibilityUpdater(this);
    }

    public static synchronized ViewVisibilityTracker getInstance() {
        if (sInstance == null) {
            sInstance = new ViewVisibilityTracker();
        }
        return sInstance;
    }

    public final void addListener(ViewAttachListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        FrameDispatcher instance = FrameDispatcher.getInstance();
        ViewVisibilityUpdater viewVisibilityUpdater = updater;
        TaskRunner.postToBackground(new AdapterRegisterTask(instance, viewVisibilityUpdater));
        TaskRunner.postToBackground(new ViewNotifier(this, listener));
    }

    public final void removeListener(ViewAttachListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // Posting only at zero means that after two listeners are added and one is removed,
            // size is 1 and nothing is posted.
            if (listeners.size() == 0) {
                FrameDispatcher instance = FrameDispatcher.getInstance();
                ViewVisibilityUpdater viewVisibilityUpdater = updater;
                TaskRunner.postToBackground(new ListRemoveTask(instance, viewVisibilityUpdater));
            }
        }
    }

    public static void dispatchView(ViewVisibilityTracker viewVisibilityTracker, View view) {
        synchronized (viewVisibilityTracker) {
            // Listeners run while the lock is held, so a listener that adds or removes listeners
            // from onViewDetached re-enters the lock on the same thread and breaks this iterator
            // with ConcurrentModificationException.
            Iterator it = viewVisibilityTracker.listeners.iterator();
            while (it.hasNext()) {
                ((ViewAttachListener) it.next()).onViewDetached(view);
            }
        }
    }
}
