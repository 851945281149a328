/*
 * Binds dialog_free_apply.xml to an image view, a text view and a plain View under a
 * ConstraintLayout root. Callers inflate the layout and pass its root to bind. bind looks up
 * ivImg, tvButton and viewMask in that order and builds the binding only when all three exist.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

/**
 * 免费申请对话框
 */
public final class DialogFreeApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final AppCompatTextView tvButton;
    /**
     * Typed as plain View, so any view class with id viewMask satisfies the lookup.
     */
    @NonNull
    public final View viewMask;

    /**
     * Parameters map by position: imageView to ivImg, textView to tvButton, and view to viewMask.
     */
    public DialogFreeApplyBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatImageView imageView,
                                   @NonNull AppCompatTextView textView,
                                   @NonNull View view) {
        this.rootLayout = rootLayout;
        this.ivImg = imageView;
        this.tvButton = textView;
        this.viewMask = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the views of dialog_free_apply.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static DialogFreeApplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivImg;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.tvButton;
            AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.viewMask;
            // No cast narrower than View applies here, so only a missing id, not a type mismatch,
            // can fail this lookup.
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }
            // Throws ClassCastException if the dialog root is not a ConstraintLayout.
            return new DialogFreeApplyBinding((ConstraintLayout) rootView, ivImg, tvButton,
                    viewMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
