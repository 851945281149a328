package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 课程界面
 */
public final class FragmentCourseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The Guideline draws nothing; it is only an anchor that other children constrain against.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each argument type here is distinct, so a misordered call fails to compile.
     */
    public FragmentCourseBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull Guideline guideline,
                                  @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
