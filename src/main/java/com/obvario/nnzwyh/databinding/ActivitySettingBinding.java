/*
 * Binds activity_setting.xml to a shadow layout and two text views found under its
 * ConstraintLayout root. inflate creates the tree with no parent and hands it to bind. bind checks
 * slLogout, tvCancelAccount and tvVersionName in that order and throws for the first one that is
 * absent.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

/**
 * 设置界面
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view with id slLogout.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    /**
     * Filled from tvVersionName. It is declared before firstTextView but passed to the constructor
     * after it.
     */
    @NonNull
    public final AppCompatTextView secondTextView;
    /**
     * Filled from tvCancelAccount.
     */
    @NonNull
    public final AppCompatTextView firstTextView;

    public ActivitySettingBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ShadowLayout shadowLayout,
                                   @NonNull AppCompatTextView firstTextView,
                                   @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached.
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    /**
     * Looks up the views of activity_setting.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The id most recently tried. After a failed lookup it is turned into a resource name for
        // the exception message.
        int id;
        missingId: {
            id = R.id.slLogout;
            ShadowLayout slLogout = ViewBindings.findChildViewById(rootView, id);
            if (slLogout == null) {
                break missingId;
            }
            id = R.id.tvCancelAccount;
            AppCompatTextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAccount == null) {
                break missingId;
            }
            id = R.id.tvVersionName;
            AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }
            // Argument order matches the constructor: slLogout, then tvCancelAccount as
            // firstTextView, then tvVersionName as secondTextView. Swapping the last two would
            // silently exchange the fields, since both are AppCompatTextView.
            return new ActivitySettingBinding((ConstraintLayout) rootView, slLogout,
                    tvCancelAccount, tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
