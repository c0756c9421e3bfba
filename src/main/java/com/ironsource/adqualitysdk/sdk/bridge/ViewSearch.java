/*
 * Finds views in an Android view tree by class, class-name prefix, id list and excluded class
 * names. collectViewsInActivity and collectViewsFromRoot choose where a search starts.
 * collectViews walks the tree depth first and appends to the caller's result list, and matchesView
 * decides each view. findActivity maps a view back to its hosting Activity. When returnFirstFound
 * is set, every level of the walk stops once the list holds a view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewSearch {

    public static final Rect tmpRect;

    static {
        StringFog.decrypt("", "");
        tmpRect = new Rect();
    }

    // Walks the children of parent recursively and adds every matching view to result
    public static void collectViews(View parent, Class tagClass, String tagName, boolean returnFirstFound, boolean childrenOnly, List<Integer> viewIDs, List<String> childrenClassesToRule, ArrayList<View> result) {
        // Only children are tested, never parent itself; a null or non-ViewGroup parent adds
        // nothing.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                if (matchesView(view, tagClass, tagName, viewIDs, childrenClassesToRule)) {
                    result.add(view);
                    // Stops at the first match; callers higher up see the non-empty list and stop
                    // too.
                    if (returnFirstFound) {
                        return;
                    }
                    // A matched view's own subtree is searched only when childrenOnly is true;
                    // otherwise the walk moves on to its siblings.
                    if (childrenOnly) {
                        collectViews(view, tagClass, tagName, returnFirstFound, childrenOnly, viewIDs, childrenClassesToRule, result);
                    }
                } else {
                    collectViews(view, tagClass, tagName, returnFirstFound, childrenOnly, viewIDs, childrenClassesToRule, result);
                    // The size check covers the whole list, so a list that already held views on
                    // entry also ends the walk here when returnFirstFound is set.
                    if (result != null && result.size() > 0 && returnFirstFound) {
                        return;
                    }
                }
            }
        }
    }

    public static Activity findActivity(View fromView) {
        Activity foundActivity = null;
        if (fromView != null) {
            View rootView = fromView;
            // Climbs until it reaches the content frame or a view whose parent is not a View, such
            // as the view root.
            while (rootView.getId() != android.R.id.content) {
                if (rootView.getParent() instanceof View) {
                    rootView = (View) rootView.getParent();
                } else {
                    break;
                }
            }
            Context context = rootView.getContext();
            // Unwraps context wrappers until an Activity turns up; a context that is not a wrapper
            // ends the loop.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            // The fallback searches below fromView, not above it, and accepts only a context that
            // is directly an Activity.
            rootView = fromView.findViewById(android.R.id.content);
            if (rootView != null && rootView.getContext() instanceof Activity) {
                foundActivity = (Activity) rootView.getContext();
            }
        }
        return foundActivity;
    }

    public static void collectViewsInActivity(Activity activity, Class tagClass, int viewId, String tagName, boolean returnFirstFound, boolean childrenOnly, List<Integer> viewIDs, List<String> childrenClassesToRule, ArrayList<View> result) {
        // -1 means no starting id. An id that is not found gives null, which fails isInstance and
        // adds nothing in collectViews.
        if (viewId != -1) {
            View view = activity.findViewById(viewId);
            if (tagClass.isInstance(view)) {
                result.add(view);
                if (returnFirstFound) {
                    return;
                }
            }
            collectViews(view, tagClass, tagName, returnFirstFound, childrenOnly, viewIDs, childrenClassesToRule, result);
            if (result.size() > 0 && returnFirstFound) {
                return;
            }
        }
        // Runs even after the id search when returnFirstFound is false, so views under viewId can
        // be added a second time.
        View rootView = activity.findViewById(android.R.id.content);
        if (rootView != null) {
            collectViewsFromRoot(rootView, tagClass, tagName, returnFirstFound, childrenOnly, viewIDs, childrenClassesToRule, result);
        }
    }

    // Climbs to the topmost ViewGroup ancestor and searches from there
    public static void collectViewsFromRoot(View parent, Class tagClass, String tagName, boolean returnFirstFound, boolean childrenOnly, List<Integer> viewIDs, List<String> childrenClassesToRule, ArrayList<View> result) {
        if (parent.getParent() != null && parent.getParent() instanceof ViewGroup) {
            collectViewsFromRoot((View) parent.getParent(), tagClass, tagName, returnFirstFound, childrenOnly, viewIDs, childrenClassesToRule, result);
        } else {
            // The topmost view itself is never tested, since collectViews checks only children.
            collectViews(parent, tagClass, tagName, returnFirstFound, childrenOnly, viewIDs, childrenClassesToRule, result);
        }
    }

    public static boolean matchesView(View v, Class tagClass, String tagName, List<Integer> viewIDs, List<String> childrenClassesToRule) {
        // All four tests must pass. A null or empty id list allows any id, the exclusion list
        // compares full class names, and tagName is a prefix of the class name, so android.webkit
        // matches android.webkit.WebView.
        return tagClass.isInstance(v)
                && (viewIDs == null || viewIDs.isEmpty() || viewIDs.contains(v.getId()))
                && (childrenClassesToRule == null || !childrenClassesToRule.contains(v.getClass().getName()))
                && (tagName == null || v.getClass().getName().startsWith(tagName));
    }

}
