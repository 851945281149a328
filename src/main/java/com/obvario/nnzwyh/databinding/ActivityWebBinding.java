/*
 * Binds activity_web.xml, whose root is a LinearLayout, to a content LinearLayout and a TitleBar
 * found below it. inflate creates the tree with no parent, and bind looks up contentLayout before
 * titleBar. The constructor stores both together with the root.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.widget.TitleBar;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Found by id under the root. It is distinct from rootLayout, which is the layout root itself
     * and is never searched for by id.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TitleBar titleBar;

    public ActivityWebBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout contentLayout,
                               @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_web, null, false));
    }

    /**
     * Looks up the views of activity_web.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentLayout;
            // Typed as LinearLayout by this assignment, so a view of another type with this id
            // throws ClassCastException.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Unlike most bindings here, the root is cast to LinearLayout. Changing the layout's
            // root type therefore means changing this cast and the rootLayout field.
            return new ActivityWebBinding((LinearLayout) rootView, contentLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
