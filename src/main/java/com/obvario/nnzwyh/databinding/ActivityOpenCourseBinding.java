package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityOpenCourseBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    /**
     * Both lists share a type, so swapping firstRecyclerView and secondRecyclerView still compiles
     * but binds each field to the other list.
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
}
