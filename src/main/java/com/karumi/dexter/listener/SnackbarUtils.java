package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Builds and shows a Snackbar attached to the nearest CoordinatorLayout or content view.
 */
public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionTitle,
                            View.OnClickListener actionListener, BaseTransientBottomBar.BaseCallback<Snackbar> onDismissedCallback) {
        // When no CoordinatorLayout or FrameLayout is found up the tree, including a null view,
        // this throws IllegalArgumentException.
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Snackbar snackbar = Snackbar.make(parent, message, duration);

        // A null callback adds nothing.
        snackbar.addCallback(onDismissedCallback);
        // The action view changes only when both title and listener are given. An empty title
        // hides it and clears its listener.
        if (actionTitle != null && actionListener != null) {
            snackbar.setAction(actionTitle, actionListener);
        }

        // Hand the snackbar to the snackbar manager, which shows it or queues it.
        snackbar.show();
    }

    /**
     * Returns the first CoordinatorLayout found, or the content view. Otherwise it returns the
     * highest other FrameLayout passed on the way up, or null if none.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }
}
