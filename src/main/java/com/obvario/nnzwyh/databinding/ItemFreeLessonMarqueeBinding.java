package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 免费课程跑马灯的item
 */
public final class ItemFreeLessonMarqueeBinding implements ViewBinding {

    /**
     * Declares no view fields, so getRoot is its only member.
     */
    @Override
    public View getRoot() {
        return null;
    }
}
