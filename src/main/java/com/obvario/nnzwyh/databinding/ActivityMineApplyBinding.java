package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMineApplyBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * Only the list is bound. The root layout is the view that getRoot returns.
     */
    public ActivityMineApplyBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super();
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;

    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
