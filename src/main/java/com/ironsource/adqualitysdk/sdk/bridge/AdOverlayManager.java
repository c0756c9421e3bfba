/*
 * Lays invisible touch-intercepting layouts over view trees and keeps the shared touch state they
 * feed. showOverlayIfNeeded skips trees whose children are all TextViews, then asks the
 * AdHandlerThread singleton about the hosting activity. A BLOCKED type gets an overlay added;
 * otherwise, when shouldShow agrees, a touch listener is attached on the main thread. start
 * registers a lifecycle listener with ViewVisibilityTracker, and stop only acts after start: it
 * detaches the overlays and unregisters that listener. Touch events are copied and handed to a
 * background task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AdOverlayManager {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Overlay layouts are the keys and the values are placeholders; weak keys let an overlay that
     * is otherwise unreferenced drop out before stop runs.
     */
    public final WeakHashMap overlays = new WeakHashMap();
    public OverlayLifecycleListener lifecycleListener;
    /**
     * Coordinates and times of -1 stand for no recorded touch; the object is read through the
     * synchronized getState.
     */
    public TouchPoint state = new TouchPoint(-1, -1, -1L, -1L);
    public static AdOverlayManager instance;

    /**
     * Lazily creates the shared instance; the class lock keeps two first callers from each
     * creating a manager.
     */
    public static synchronized AdOverlayManager getInstance() {
        if (instance == null) {
            instance = new AdOverlayManager();
        }
        return instance;
    }

    /**
     * Copies the touch event and hands it to the task runner.
     */
    public static void dispatchTouch(AdOverlayManager manager, MotionEvent event) {
        try {
            // MotionEvent.obtain makes a copy because the framework may recycle the original after
            // dispatch, and the copy is used later on a background thread.
            MotionEvent copy = MotionEvent.obtain(event);
            TaskRunner.postToBackground(new TouchEventTask(manager, copy));
        } catch (Throwable e) {
            // A failure while copying or posting is logged and the touch is dropped instead of
            // being thrown into the caller's dispatch.
            ErrorLogger.logException(AdOverlayManager.LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Shows an overlay if needed, covering the given view tree.
     * Attaches necessary listeners to track touches.
     *
     * @param rootView The root view of the tree to cover.
     */
    public static void showOverlayIfNeeded(AdOverlayManager manager, ViewGroup rootView, OverlayLayoutListener layoutListener) {
        // A null root view does nothing.
        if (rootView != null) {
            try {
                // A tree whose children are all TextViews gets neither overlay nor listener, e.g.
                // two TextViews return here, while a TextView plus an ImageView continue; an empty
                // tree also continues.
                if (rootView.getChildCount() != 0) {
                    boolean allText = true;
                    for (int i = 0; i < rootView.getChildCount(); i++) {
                        if (!(rootView.getChildAt(i) instanceof TextView)) {
                            allText = false;
                            break;
                        }
                    }

                    if (allText) {
                        return;
                    }
                }


            } catch (Throwable e) {
                // A failure while inspecting children is logged and the method carries on as if
                // the tree were not all text.
                AdQualityLogger.logErrorDetailed(AdOverlayManager.LOG_TAG, AdOverlayManager.LOG_TAG, StringFog.decrypt("", ""), e, null, false);
            }

            Activity activity = ViewSearch.findActivity(rootView);
            AdHandlerThread handlerThread = AdHandlerThread.getInstance();
            boolean blocked;

            // The activity's type is read while holding the handler thread object's monitor.
            synchronized (handlerThread) {
                AdEventType type = handlerThread.getType(activity);
                blocked = AdEventType.BLOCKED == type ? true : false;
            }

            if (blocked) {
                // A tree that already contains a view with the marker id set in addOverlay is left
                // alone, so an attached overlay is not added a second time.
                if (rootView.findViewById(160766228) != null) return;
                manager.addOverlay(rootView, layoutListener);
                return;
            }

            // When the activity is not blocked, shouldShow decides whether a touch listener is
            // attached; view work is posted to the main looper because views must be changed on
            // the UI thread.
            if (AdHandlerThread.getInstance().shouldShow(activity)) {
                TouchWrapper listener = new TouchWrapper(manager);
                new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(manager, rootView, listener, layoutListener));
                return;
            }

            // If neither case applies, the tree is left untouched.
            return;
        }
    }

    /**
     * Stops tracking and removes all overlays.
     */
    public final synchronized void stop() {
        // A null listener means start never ran or stop already did, so the call does nothing.
        if (this.lifecycleListener != null) {
            Iterator overlayIter = this.overlays.keySet().iterator();
            while (overlayIter.hasNext()) {
                Object key = overlayIter.next();
                // Overlays without a ViewGroup parent are not removed from any view but are still
                // cleared from the map below.
                View layout = (ViewGroup) key;

                ViewParent parent = layout.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(layout);
                }
            }

            this.overlays.clear();
            // Unregisters the same listener object that start registered.
            ViewVisibilityTracker.getInstance().removeListener(lifecycleListener);
            this.lifecycleListener = null;
        }
    }

    /**
     * Starts tracking activity lifecycles.
     */
    public final synchronized void start() {
        // A second start keeps the existing listener instead of registering another.
        if (this.lifecycleListener == null) {
            this.lifecycleListener = new OverlayLifecycleListener(this);
            ViewVisibilityTracker.getInstance().addListener(this.lifecycleListener);
        }
    }

    /**
     * Gets the current touch state.
     */
    public final synchronized TouchPoint getState() {
        return state;
    }

    public final void addOverlay(ViewGroup rootView, OverlayLayoutListener layoutListener) {
        // Alpha 0 keeps the overlay invisible while it still receives touches.
        TouchInterceptLayout overlay = new TouchInterceptLayout(this, rootView.getContext());
        overlay.setAlpha(0.0f);

        // The map is guarded by this instance's lock, the same lock held by start and stop.
        synchronized (this) {
            this.overlays.put(overlay, new Object());
        }

        // Marks the overlay so it is not added twice to the same tree
        overlay.setId(160766228);
        // The addView happens later on the main thread, so the overlay is in the map before it is
        // in the tree.
        new Handler(Looper.getMainLooper()).post(new AddViewTask(rootView, overlay, layoutListener));
    }
}
