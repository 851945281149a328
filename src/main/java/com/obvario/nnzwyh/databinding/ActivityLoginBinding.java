/*
 * Holds the views of the login screen: root and content ConstraintLayouts, phone number and verify
 * code inputs, an image, a linear layout, a ShadowLayout and five text views. It has no inflate or
 * bind method, so whoever builds it must find each view and pass it in constructor order.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;
    public final AppCompatEditText etPhoneNumber;
    public final AppCompatEditText etVerifyCode;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;
    public final ShadowLayout shadowLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView tvObtainVerifyCode;
    public final AppCompatTextView tvPrivacyPolicy;
    public final AppCompatTextView tvVerifyCodeTime;

    /**
     * Parameter order decides the fields: phoneEditText becomes etPhoneNumber and passwordEditText
     * becomes etVerifyCode. The third to fifth texts become tvObtainVerifyCode, tvPrivacyPolicy
     * and tvVerifyCodeTime.
     */
    public ActivityLoginBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                                AppCompatEditText phoneEditText, AppCompatEditText passwordEditText,
                                AppCompatImageView imageView, LinearLayout linearLayout, ShadowLayout shadowLayout,
                                AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
                                AppCompatTextView fourthText, AppCompatTextView fifthText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.etPhoneNumber = phoneEditText;
        this.etVerifyCode = passwordEditText;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.shadowLayout = shadowLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvObtainVerifyCode = thirdText;
        this.tvPrivacyPolicy = fourthText;
        this.tvVerifyCodeTime = fifthText;
    }

    @Override
    public final View getRoot() {
        // Returns rootLayout, not contentLayout, although both are ConstraintLayouts.
        return rootLayout;
    }
}
