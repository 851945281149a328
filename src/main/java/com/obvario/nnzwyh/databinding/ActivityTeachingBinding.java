package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 教学界面
 */
public final class ActivityTeachingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The only bound child is the RecyclerView, so all list content reaches the screen through its
     * adapter.
     */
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
}
