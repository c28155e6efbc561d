package com.karumi.dexter.listener;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.h.b.b.m.h;
import c.h.b.b.m.i;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

/**
 * Builds and shows a Snackbar by hand, attached to the nearest CoordinatorLayout or content view.
 */
public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionTitle,
                            View.OnClickListener actionListener, BaseTransientBottomBar.g<Snackbar> onDismissedCallback) {
        // When no CoordinatorLayout or FrameLayout is found up the tree, including a null view,
        // this throws IllegalArgumentException.
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reads the first styled attribute. If the theme sets it (id not -1), the mtrl layout is
        // inflated, otherwise the design layout.
        TypedArray a = parent.getContext().obtainStyledAttributes(Snackbar.n);
        final int snackbarLayoutResId =
                a.getResourceId(
                        0, -1 /* defValue */);
        // Recycled right after the read, so the array must not be used past this point.
        a.recycle();

        final SnackbarContentLayout snackbarLayout =
                (SnackbarContentLayout)
                        inflater.inflate(
                                snackbarLayoutResId != -1
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parent,
                                false);

        Snackbar snackbar = new Snackbar(parent, snackbarLayout, snackbarLayout);

        ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getMessageView().setText(message);

        snackbar.e = duration;
        // The callback list is created only when needed. A null callback adds nothing.
        if (onDismissedCallback != null) {
            if (snackbar.f == null) {
                snackbar.f = new ArrayList<>();
            }
            snackbar.f.add(onDismissedCallback);
        }
        // The action view changes only when both title and listener are given. An empty title
        // hides it and clears its listener.
        if (actionTitle != null && actionListener != null) {
            TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionTitle)) {
                snackbar.m = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionTitle);
                actionView.setOnClickListener(new h(snackbar, actionListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.m = false;
            }
        }

        // Hand the snackbar to the snackbar manager: update it if it is current or queued, else queue it
        i manager = i.b();
        int shownDuration = snackbar.h();
        i.b_2 managerCallback = snackbar.h;
        // Every read and write of the manager state happens under this lock.
        synchronized (manager.a) {
            // If this snackbar is the current one, its duration is changed in place and it is not
            // queued again.
            if (manager.c(managerCallback)) {
                i.c_2 current = manager.c;
                current.b = shownDuration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                // An already queued snackbar only gets the new duration; otherwise it replaces the
                // queued record.
                if (manager.d(managerCallback)) {
                    manager.d.b = shownDuration;
                } else {
                    manager.d = new i.c_2(shownDuration, managerCallback);
                }
                i.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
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
