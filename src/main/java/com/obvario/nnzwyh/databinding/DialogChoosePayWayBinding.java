/*
 * Binds dialog_choose_pay_way.xml, whose root is a ShadowLayout, to a FrameLayout, two image
 * views, a second ShadowLayout and four text views. Callers inflate the layout and pass its root
 * to bind. bind looks up eight ids in order and throws for the first that is absent; otherwise it
 * passes the views to the constructor. The constructor's parameter order differs from both the
 * field order and the parameter names, so the mapping between ids and fields is set there and in
 * the final call of bind.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

/**
 * 选择支付方式对话框
 */
public final class DialogChoosePayWayBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootLayout;
    /**
     * Filled from ivWxChecked, while ivZfbChecked below is filled from the id of the same name.
     */
    @NonNull
    public final AppCompatImageView ivWxChecked;
    @NonNull
    public final AppCompatImageView ivZfbChecked;
    /**
     * Filled from slButton, a ShadowLayout found below the root and distinct from the root
     * ShadowLayout.
     */
    @NonNull
    public final ShadowLayout optionLayout;
    /**
     * Filled from tvButton, while secondTextView comes from tvPayDesc.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView tvVxPay;
    @NonNull
    public final AppCompatTextView tvZfbPay;
    /**
     * Declared last but passed second to the constructor, as the parameter named layout.
     */
    @NonNull
    public final FrameLayout flClose;

    /**
     * Arguments arrive as root, flClose, ivWxChecked, ivZfbChecked, slButton, tvButton, tvPayDesc,
     * tvVxPay, tvZfbPay. The four text parameters are all AppCompatTextView, so reordering them
     * compiles but swaps which field holds which view.
     */
    public DialogChoosePayWayBinding(@NonNull ShadowLayout rootLayout,
                                      @NonNull FrameLayout layout,
                                      @NonNull AppCompatImageView firstImageView,
                                      @NonNull AppCompatImageView secondImageView,
                                      @NonNull ShadowLayout optionLayout,
                                      @NonNull AppCompatTextView firstTextView,
                                      @NonNull AppCompatTextView secondTextView,
                                      @NonNull AppCompatTextView thirdTextView,
                                      @NonNull AppCompatTextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.ivWxChecked = firstImageView;
        this.ivZfbChecked = secondImageView;
        this.optionLayout = optionLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.tvVxPay = thirdTextView;
        this.tvZfbPay = fourthTextView;
        this.flClose = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the views of dialog_choose_pay_way.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static DialogChoosePayWayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // flClose is tried first. If it is absent, the message names flClose and none of the
            // other seven lookups run.
            id = R.id.flClose;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }
            id = R.id.ivWxChecked;
            AppCompatImageView ivWxChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivWxChecked == null) {
                break missingId;
            }
            id = R.id.ivZfbChecked;
            AppCompatImageView ivZfbChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivZfbChecked == null) {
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
            id = R.id.tvPayDesc;
            AppCompatTextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDesc == null) {
                break missingId;
            }
            id = R.id.tvVxPay;
            AppCompatTextView tvVxPay = ViewBindings.findChildViewById(rootView, id);
            if (tvVxPay == null) {
                break missingId;
            }
            id = R.id.tvZfbPay;
            AppCompatTextView tvZfbPay = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbPay == null) {
                break missingId;
            }
            // rootView is cast to ShadowLayout, not ConstraintLayout, and throws
            // ClassCastException if the layout root is anything else.
            return new DialogChoosePayWayBinding((ShadowLayout) rootView, flClose, ivWxChecked,
                    ivZfbChecked, slButton, tvButton, tvPayDesc, tvVxPay, tvZfbPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
