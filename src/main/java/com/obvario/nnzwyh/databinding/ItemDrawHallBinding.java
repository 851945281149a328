/*
 * Binds item_draw_hall.xml, a ConstraintLayout root holding a ShapeableImageView with id ivImg.
 * inflate creates the row against an optional parent, attaches it only on request, and passes it
 * to bind. bind throws if ivImg is absent.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.R;

public final class ItemDrawHallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view with id ivImg.
     */
    @NonNull
    public final ShapeableImageView imageView;

    public ItemDrawHallBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ShapeableImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDrawHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent only supplies LayoutParams. The row stays detached
        // unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.item_draw_hall, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of item_draw_hall.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ItemDrawHallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivImg;
            ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the row's root is a ConstraintLayout.
            return new ItemDrawHallBinding((ConstraintLayout) rootView, ivImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
