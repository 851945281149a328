/*
 * Binds the customer link transfer layout: an image, a ShadowLayout button and a text view under a
 * ConstraintLayout root. inflate creates the tree with no parent, and bind finds ivArrowAnim,
 * slButton and tvButton in that order before building the object.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ActivityCustomerLinkTransferBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Holds the ivArrowAnim view.
     */
    public final AppCompatImageView imageView;
    public final ShadowLayout slButton;
    /**
     * Holds the tvButton view.
     */
    public final AppCompatTextView textView;

    public ActivityCustomerLinkTransferBinding(ConstraintLayout rootLayout,
                                               AppCompatImageView imageView, ShadowLayout shadowLayout, AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.slButton = shadowLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCustomerLinkTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return bind(inflater.inflate(R.layout.activity_customer_link_transfer, null, false));
    }

    /**
     * Looks up the views of activity_customer_link_transfer.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityCustomerLinkTransferBinding bind(@NonNull View rootView) {
        int id;
        // Each miss breaks out of the labeled block with id naming the missing view; when
        // ivArrowAnim is found but slButton is not, the remaining lookup is skipped and the
        // message names slButton.
        missingId: {
            id = R.id.ivArrowAnim;
            AppCompatImageView ivArrowAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowAnim == null) {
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
            // The root must be a ConstraintLayout, otherwise the cast throws before the object
            // exists.
            return new ActivityCustomerLinkTransferBinding((ConstraintLayout) rootView,
                    ivArrowAnim, slButton, tvButton);
        }
        // Resolves the int id to its full resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
