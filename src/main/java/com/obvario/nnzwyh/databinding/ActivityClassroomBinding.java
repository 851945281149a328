package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Field names are only positional (first to eighth), so the constructor argument order is the only
 * link between each field and its view.
 */
public final class ActivityClassroomBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * ConstraintLayout Groups set the visibility of every view they reference at once.
     */
    public final Group firstGroup;
    public final Group secondGroup;

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;

    public final ShadowLayout shadowLayout;

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;

    /**
     * Five image views share one type and eight text views share another. A swapped pair of
     * arguments still compiles and silently binds the wrong view.
     */
    public ActivityClassroomBinding(ConstraintLayout rootLayout,
                                    Group firstGroup, Group secondGroup, AppCompatImageView firstImage,
                                    AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage,
                                    AppCompatImageView fifthImage, ShadowLayout shadowLayout, AppCompatTextView firstText,
                                    AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
                                    AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText,
                                    AppCompatTextView eighthText) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.shadowLayout = shadowLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
