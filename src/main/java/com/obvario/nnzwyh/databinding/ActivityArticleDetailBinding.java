/*
 * Binds the article detail layout: inflate builds the view tree, and bind finds the llContainer
 * and titleBar children and wraps them with the root. The resulting object exposes them as
 * contentLayout and titleBar.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.widget.TitleBar;

public final class ActivityArticleDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TitleBar titleBar;

    public ActivityArticleDetailBinding(ConstraintLayout rootLayout, LinearLayout contentLayout,
                                        TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached;
        // layout_ attributes on that root are not applied until a caller adds it to a parent.
        return bind(inflater.inflate(R.layout.activity_article_detail, null, false));
    }

    /**
     * Looks up the views of activity_article_detail.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id that failed, so the message
        // below names exactly that view; a root that is not a ConstraintLayout fails the cast
        // instead.
        missingId: {
            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            return new ActivityArticleDetailBinding((ConstraintLayout) rootView, llContainer,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
