/*
 * Binds dialog_privacy_agreement.xml, whose root is a FrameLayout, to two ShadowLayouts and two
 * text views found below it. Callers inflate the layout and pass its root to bind. bind tries
 * slCancel, slConfirm, tv2 and tv3 in order and throws for the first absent id. When all four
 * exist, they go to the constructor in that order.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

/**
 * 隐私协议对话框
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Filled from slCancel, while secondShadowLayout comes from slConfirm.
     */
    @NonNull
    public final ShadowLayout firstShadowLayout;
    @NonNull
    public final ShadowLayout secondShadowLayout;
    /**
     * Filled from tv2, while secondTextView comes from tv3.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * The two ShadowLayout parameters share a type, as do the two text parameters. Swapping
     * arguments within a pair therefore compiles but exchanges what the fields hold.
     */
    public DialogPrivacyAgreementBinding(@NonNull FrameLayout rootLayout,
                                          @NonNull ShadowLayout firstShadowLayout,
                                          @NonNull ShadowLayout secondShadowLayout,
                                          @NonNull AppCompatTextView firstTextView,
                                          @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstShadowLayout = firstShadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the views of dialog_privacy_agreement.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first null. With slConfirm absent, id is left on R.id.slConfirm,
            // and tv2 and tv3 are never looked up.
            id = R.id.slCancel;
            ShadowLayout slCancel = ViewBindings.findChildViewById(rootView, id);
            if (slCancel == null) {
                break missingId;
            }
            id = R.id.slConfirm;
            ShadowLayout slConfirm = ViewBindings.findChildViewById(rootView, id);
            if (slConfirm == null) {
                break missingId;
            }
            id = R.id.tv2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the layout root is a FrameLayout.
            return new DialogPrivacyAgreementBinding((FrameLayout) rootView, slCancel, slConfirm,
                    tv2, tv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
