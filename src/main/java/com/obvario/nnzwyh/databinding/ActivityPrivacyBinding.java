/*
 * Binds activity_privacy.xml. inflate creates the view tree with no parent, bind finds two text
 * views under its root by id, and the constructor keeps them with the ConstraintLayout root. If
 * either id is missing, nothing is built and an exception is thrown.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

/**
 * 隐私政策界面
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view with id tvItem1, while secondTextView comes from tvItem2.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    public ActivityPrivacyBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatTextView firstTextView,
                                   @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_privacy, null, false));
    }

    /**
     * Looks up the views of activity_privacy.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Set before each lookup, so once a lookup fails and the block is left it names that view.
        // With tvItem1 present and tvItem2 absent, it ends as R.id.tvItem2.
        int id;
        missingId: {
            id = R.id.tvItem1;
            AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }
            id = R.id.tvItem2;
            AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }
            // Reached only when both lookups found a view. Casting rootView fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityPrivacyBinding((ConstraintLayout) rootView, tvItem1, tvItem2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
