/*
 * Binds dialog_free_apply_confirm.xml to an image view, a ShadowLayout, a text view and a plain
 * View found under a ConstraintLayout root. Callers inflate the layout themselves and pass its
 * root to bind. bind tries ivApplyConfirmBg, slButton, tvButton and viewMask in that order,
 * throwing for the first absent id and otherwise constructing the binding.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

/**
 * 免费申请确认对话框
 */
public final class DialogFreeApplyConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivApplyConfirmBg;
    /**
     * Filled from the view with id slButton.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final AppCompatTextView tvButton;
    /**
     * Typed as View, so its lookup only fails when the id is absent.
     */
    @NonNull
    public final View viewMask;

    /**
     * Parameters map by position: imageView to ivApplyConfirmBg, shadowLayout to shadowLayout,
     * textView to tvButton, and view to viewMask.
     */
    public DialogFreeApplyConfirmBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull AppCompatImageView imageView,
                                          @NonNull ShadowLayout shadowLayout,
                                          @NonNull AppCompatTextView textView,
                                          @NonNull View view) {
        this.rootLayout = rootLayout;
        this.ivApplyConfirmBg = imageView;
        this.shadowLayout = shadowLayout;
        this.tvButton = textView;
        this.viewMask = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the views of dialog_free_apply_confirm.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static DialogFreeApplyConfirmBinding bind(@NonNull View rootView) {
        int id;
        // If ivApplyConfirmBg and viewMask are both absent, the first break fires on
        // ivApplyConfirmBg and the message names it, so viewMask is never tried.
        missingId: {
            id = R.id.ivApplyConfirmBg;
            AppCompatImageView ivApplyConfirmBg = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyConfirmBg == null) {
                break missingId;
            }
            id = R.id.slButton;
            ShadowLayout slButton = ViewBindings.findChildViewById(rootView, id);
            if (slButton == null) {
                break missingId;
            }
            id = R.id.tvButton;
            AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.viewMask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
            return new DialogFreeApplyConfirmBinding((ConstraintLayout) rootView,
                    ivApplyConfirmBg, slButton, tvButton, viewMask);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
