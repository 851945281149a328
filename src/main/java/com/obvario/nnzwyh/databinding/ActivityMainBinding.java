/*
 * Binds the main screen layout, a ConstraintLayout root holding a guideline and a
 * BottomRoundNavigation bar. inflate creates the tree without a parent. bind finds guideline, then
 * bottomNavigation, and fails with a NullPointerException that names the first missing id.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.tabs.BottomRoundNavigation;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final BottomRoundNavigation bottomNavigation;

    public ActivityMainBinding(ConstraintLayout rootLayout, Guideline guideline,
                               BottomRoundNavigation bottomNavigation) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached, ready to be attached by the
        // caller.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Looks up the views of activity_main.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // If the guideline is present but bottomNavigation is not, id is left at the
        // bottomNavigation id when the block is exited, so that is the name the exception reports.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.bottomNavigation;
            BottomRoundNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, guideline,
                    bottomNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
