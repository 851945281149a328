package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 免费课程跑马灯的item
 */
public final class ItemFreeLessonMarqueeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ItemFreeLessonMarqueeBinding(@NonNull LinearLayout rootLayout) {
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
     * Wraps the root of item_free_lesson_marquee.xml.
     */
    @NonNull
    public static ItemFreeLessonMarqueeBinding bind(@NonNull View rootView) {
        return new ItemFreeLessonMarqueeBinding((LinearLayout) rootView);
    }
}
