package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 完善信息界面
 */
public final class ActivityPerfectionInfoBinding implements ViewBinding {
    /**
     * Fields are final and set once in the constructor, so a binding refers to the same views for
     * its whole lifetime.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final AppCompatTextView textView;

    public ActivityPerfectionInfoBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull ShadowLayout shadowLayout,
                                          @NonNull AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The whole layout hangs from this root, so this is the view to attach as the screen's
        // content.
        return rootLayout;
    }
}
