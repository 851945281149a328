package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.tabs.BottomRoundNavigation;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final BottomRoundNavigation bottomNavigation;

    /**
     * guideline draws nothing and only anchors constraints. getRoot returns rootLayout.
     */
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
}
