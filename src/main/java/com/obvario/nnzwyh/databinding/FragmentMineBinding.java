package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * 我的界面
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The root here is a NestedScrollView, so the whole page scrolls; it is the only binding in
     * this set whose root field is not named rootLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Guideline guideline;
    /**
     * avatarImage is a Material ShapeableImageView that can clip to a shape; the plain imageView
     * is a separate view.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;
    @NonNull
    public final AppCompatTextView fifthTextView;
    @NonNull
    public final AppCompatTextView sixthTextView;
    @NonNull
    public final AppCompatTextView seventhTextView;

    /**
     * Seven AppCompatTextView arguments follow in ordinal order; misplacing any two compiles and
     * swaps which view each field names.
     */
    public FragmentMineBinding(@NonNull NestedScrollView scrollView,
                                @NonNull Guideline guideline,
                                @NonNull ShapeableImageView avatarImage,
                                @NonNull AppCompatImageView imageView,
                                @NonNull AppCompatTextView firstTextView,
                                @NonNull AppCompatTextView secondTextView,
                                @NonNull AppCompatTextView thirdTextView,
                                @NonNull AppCompatTextView fourthTextView,
                                @NonNull AppCompatTextView fifthTextView,
                                @NonNull AppCompatTextView sixthTextView,
                                @NonNull AppCompatTextView seventhTextView) {
        this.scrollView = scrollView;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
