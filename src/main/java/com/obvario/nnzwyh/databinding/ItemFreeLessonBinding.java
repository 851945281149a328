package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 免费课程列表的item
 */
public final class ItemFreeLessonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ItemFreeLessonBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The row binds no view of its own; the root is its only view.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Wraps the root of item_free_lesson.xml.
     */
    @NonNull
    public static ItemFreeLessonBinding bind(@NonNull View rootView) {
        return new ItemFreeLessonBinding((LinearLayout) rootView);
    }
}
