/*
 * Binds activity_welcome.xml to two text views found under its ConstraintLayout root. inflate
 * creates the tree with no parent and calls bind. bind looks up firstTextView, then
 * secondTextView, and builds the binding only when both exist; otherwise it throws, naming the
 * absent id.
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
 * 欢迎界面
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view whose id is also firstTextView, and secondTextView likewise matches its
     * id.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    public ActivityWelcomeBinding(@NonNull ConstraintLayout rootLayout,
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
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached, so its layout_ attributes give it no LayoutParams until
        // it is added to a container.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false));
    }

    /**
     * Looks up the views of activity_welcome.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // firstTextView is checked first, so if it is absent secondTextView is never looked
            // up.
            id = R.id.firstTextView;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.secondTextView;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityWelcomeBinding((ConstraintLayout) rootView, firstTextView,
                    secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
