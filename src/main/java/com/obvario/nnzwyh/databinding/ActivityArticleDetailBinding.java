package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.widget.TitleBar;

/**
 * View references for the article detail screen. contentLayout and titleBar are stored exactly as
 * passed, with no null checks.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TitleBar titleBar;

    public ActivityArticleDetailBinding(ConstraintLayout rootLayout, LinearLayout contentLayout,
                                        TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
