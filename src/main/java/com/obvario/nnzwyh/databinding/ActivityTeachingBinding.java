/*
 * Binds activity_teaching.xml, whose ConstraintLayout root holds a RecyclerView with id rvList.
 * inflate creates the tree without a parent, and bind looks the list up and keeps it as
 * recyclerView.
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

/**
 * 教学界面
 */
public final class ActivityTeachingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view with id rvList, the only lookup bind makes.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityTeachingBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTeachingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root has no LayoutParams until a container adds it.
        return bind(inflater.inflate(R.layout.activity_teaching, null, false));
    }

    /**
     * Looks up the views of activity_teaching.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityTeachingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the error path below can only ever name rvList.
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // The cast needs the layout root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ActivityTeachingBinding((ConstraintLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
