/*
 * Binds dialog_about_us.xml to a FrameLayout (flClose) and two text views under a ConstraintLayout
 * root. The class has no inflate, so callers inflate the layout themselves and pass its root to
 * bind. bind looks up flClose, tvAppName and tvVersionName in order and throws for the first one
 * that is absent.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

/**
 * 关于我们对话框
 */
public final class DialogAboutUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view with id flClose, and the two text fields come from ids of the same
     * names.
     */
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    public final AppCompatTextView tvAppName;
    @NonNull
    public final AppCompatTextView tvVersionName;

    public DialogAboutUsBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout flClose,
                                @NonNull AppCompatTextView tvAppName,
                                @NonNull AppCompatTextView tvVersionName) {
        this.rootLayout = rootLayout;
        this.flClose = flClose;
        this.tvAppName = tvAppName;
        this.tvVersionName = tvVersionName;
    }

    /**
     * The root of dialog_about_us.xml, which holds the three views below it.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the views of dialog_about_us.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static DialogAboutUsBinding bind(@NonNull View rootView) {
        // The labeled block below returns from inside, so reaching the code after it means a break
        // was taken.
        int id;
        missingId: {
            id = R.id.flClose;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }
            id = R.id.tvAppName;
            // Looked up only if flClose was found, so a missing flClose skips this lookup and the
            // next one.
            AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }
            id = R.id.tvVersionName;
            AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the dialog layout's root is a
            // ConstraintLayout.
            return new DialogAboutUsBinding((ConstraintLayout) rootView, flClose, tvAppName,
                    tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
