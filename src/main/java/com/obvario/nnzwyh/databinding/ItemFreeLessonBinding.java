package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 免费课程列表的item
 */
public final class ItemFreeLessonBinding implements ViewBinding {

    /**
     * Declares no view fields, so getRoot is its only member.
     */
    @Override
    public View getRoot() {
        return null;
    }
}
