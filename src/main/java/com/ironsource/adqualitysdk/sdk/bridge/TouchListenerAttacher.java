/*
 * Walks a view tree and wraps each view's existing touch listener in a TouchListenerWrapper that
 * also reports to a TouchWrapper, then registers a layout-change listener on the group. Each
 * nested ViewGroup gets a new attacher posted to the main looper, so deeper levels are handled in
 * later main-thread tasks rather than in the current call. The instanceof checks keep a view from
 * being wrapped twice when a tree is walked again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class TouchListenerAttacher extends SafeRunnable {
    public final AdOverlayManager touchRegistry;
    public final ViewGroup root;
    public final TouchWrapper touchWrapper;
    public final OverlayLayoutListener layoutListener;
    
    public TouchListenerAttacher(AdOverlayManager touchRegistry, ViewGroup root, TouchWrapper wrapper, OverlayLayoutListener listener) {
        this.touchRegistry = touchRegistry;
        this.root = root;
        this.touchWrapper = wrapper;
        this.layoutListener = listener;
    }
    
    @Override
    public void execute() {
        // wrap the current touch listener unless it is already wrapped
        View.OnTouchListener existing = ViewReflection.getOnTouchListener(root);
        if (!(existing instanceof TouchListenerWrapper)) {
            root.setOnTouchListener(new TouchListenerWrapper(existing, touchWrapper));
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            if (view instanceof ViewGroup) {
                // Each child group gets a fresh TouchWrapper on the same registry, so leaf views
                // inside that group report through their own wrapper rather than this one.
                TouchWrapper newWrapper = new TouchWrapper(touchRegistry);
                new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(touchRegistry, (ViewGroup) view, newWrapper, layoutListener));
            } else {
                View.OnTouchListener childListener = ViewReflection.getOnTouchListener(view);
                if (!(childListener instanceof TouchListenerWrapper)) {
                    // Leaf views share this attacher's TouchWrapper, and the existing listener,
                    // which may be null, is kept inside the wrapper.
                    view.setOnTouchListener(new TouchListenerWrapper(childListener, touchWrapper));
                }
            }
        }
        // Removing before adding keeps the layout listener registered only once on this group,
        // even when execute runs again for the same root.
        root.removeOnLayoutChangeListener(layoutListener);
        root.addOnLayoutChangeListener(layoutListener);
    }
}
