/*
 * Binds the open course layout, a ConstraintLayout root with two RecyclerViews. inflate creates
 * the tree with no parent, and bind finds firstRecyclerView, then secondRecyclerView, and wraps
 * them with the root.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

public final class ActivityOpenCourseBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    /**
     * Both list parameters share a type, so their order alone decides which becomes
     * firstRecyclerView and which becomes secondRecyclerView.
     */
    public ActivityOpenCourseBinding(ConstraintLayout rootLayout, RecyclerView firstRecyclerView,
                                     RecyclerView secondRecyclerView) {
        this.rootLayout = rootLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_open_course, null, false));
    }

    /**
     * Looks up the views of activity_open_course.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityOpenCourseBinding bind(@NonNull View rootView) {
        int id;
        // If firstRecyclerView is missing, the second lookup never runs and the message names the
        // first; if only the second is missing, id has already moved on and names the second.
        missingId: {
            id = R.id.firstRecyclerView;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }
            id = R.id.secondRecyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
            return new ActivityOpenCourseBinding((ConstraintLayout) rootView, firstRecyclerView,
                    secondRecyclerView);
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
