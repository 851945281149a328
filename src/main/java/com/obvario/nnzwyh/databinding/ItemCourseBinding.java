/*
 * Binds item_course.xml, whose root is a ShadowLayout, to an image view and three text views. The
 * class has no inflate, so callers inflate the row themselves and pass its root to bind. bind
 * looks up ivImg, tvCount, tvPrice and tvTitle in order and throws for the first absent id.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

/**
 * 课程列表的item
 */
public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootLayout;
    /**
     * Filled from ivImg.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Filled from tvCount. secondTextView comes from tvPrice, and thirdTextView from tvTitle.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;

    /**
     * The three text parameters share one type, so reordering arguments compiles but moves views
     * between fields.
     */
    public ItemCourseBinding(@NonNull ShadowLayout rootLayout,
                              @NonNull AppCompatImageView imageView,
                              @NonNull AppCompatTextView firstTextView,
                              @NonNull AppCompatTextView secondTextView,
                              @NonNull AppCompatTextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the views of item_course.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ItemCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivImg;
            // Typed as AppCompatImageView by this assignment, so a view outside that type with id
            // ivImg throws ClassCastException.
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            // Reached only when ivImg was found. If tvCount is missing, tvPrice and tvTitle are
            // not looked up.
            id = R.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root cast needs a ShadowLayout, so another root type throws ClassCastException.
            return new ItemCourseBinding((ShadowLayout) rootView, ivImg, tvCount, tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
