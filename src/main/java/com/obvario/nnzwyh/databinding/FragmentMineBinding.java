package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.R;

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
    public final ShapeableImageView ivHead;
    @NonNull
    public final AppCompatImageView ivMineCourse;
    @NonNull
    public final AppCompatTextView tvApplyCount;
    @NonNull
    public final AppCompatTextView tvCustomService;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvPrivacy;
    @NonNull
    public final AppCompatTextView tvPrivacyAgreement;
    @NonNull
    public final AppCompatTextView tvSetting;
    @NonNull
    public final AppCompatTextView tvUserAgreement;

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
        this.ivHead = avatarImage;
        this.ivMineCourse = imageView;
        this.tvApplyCount = firstTextView;
        this.tvCustomService = secondTextView;
        this.tvNickname = thirdTextView;
        this.tvPrivacy = fourthTextView;
        this.tvPrivacyAgreement = fifthTextView;
        this.tvSetting = sixthTextView;
        this.tvUserAgreement = seventhTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of fragment_mine.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.ivMineCourse;
            AppCompatImageView ivMineCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivMineCourse == null) {
                break missingId;
            }
            id = R.id.tvApplyCount;
            AppCompatTextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyCount == null) {
                break missingId;
            }
            id = R.id.tvCustomService;
            AppCompatTextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomService == null) {
                break missingId;
            }
            id = R.id.tvNickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tvPrivacy;
            AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            id = R.id.tvPrivacyAgreement;
            AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }
            id = R.id.tvSetting;
            AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }
            id = R.id.tvUserAgreement;
            AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            return new FragmentMineBinding((NestedScrollView) rootView, guideline, ivHead,
                    ivMineCourse, tvApplyCount, tvCustomService, tvNickname, tvPrivacy,
                    tvPrivacyAgreement, tvSetting, tvUserAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
