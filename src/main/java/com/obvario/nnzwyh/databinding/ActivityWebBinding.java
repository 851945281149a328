package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.widget.TitleBar;

/**
 * Unlike most screens here, the root is a LinearLayout rather than a ConstraintLayout.
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * rootLayout and contentLayout are both LinearLayout, so swapping them compiles but makes
     * getRoot return the view meant as contentLayout.
     */
    public ActivityWebBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout contentLayout,
                               @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
