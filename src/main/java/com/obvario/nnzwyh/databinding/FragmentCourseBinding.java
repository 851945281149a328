/*
 * Binds fragment_course.xml to a Guideline and a RecyclerView under a ConstraintLayout root.
 * inflate creates the tree against an optional parent, attaches it only on request, and passes it
 * to bind. bind looks up guideline, then rvList, and throws for the first absent id.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

/**
 * 课程界面
 */
public final class FragmentCourseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView rvList;

    public FragmentCourseBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull Guideline guideline,
                                  @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.rvList = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from that parent while leaving the view detached.
        View root = inflater.inflate(R.layout.fragment_course, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up the views of fragment_course.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static FragmentCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentCourseBinding((ConstraintLayout) rootView, guideline, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
