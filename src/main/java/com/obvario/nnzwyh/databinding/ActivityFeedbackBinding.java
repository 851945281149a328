/*
 * Binds the feedback layout: two edit texts for contact details and feedback, a ShadowLayout
 * button, four ShadowLayout panels and a counter text under a ConstraintLayout root. bind looks up
 * eight ids in a fixed order and stops at the first one missing, reporting it. Otherwise it passes
 * the views positionally to the constructor, whose field names do not always match the ids.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * From the etContact id, passed as the constructor's firstEditText.
     */
    public final AppCompatEditText etContact;
    /**
     * From the etFeedback id, passed as the constructor's secondEditText.
     */
    public final AppCompatEditText etFeedback;
    /**
     * Holds the slButton view, not a panel.
     */
    public final ShadowLayout firstShadowLayout;
    /**
     * slPanel1 to slPanel4 come from the second to fifth ShadowLayout parameters, which bind fills
     * from the ids of the same names.
     */
    public final ShadowLayout slPanel1;
    public final ShadowLayout slPanel2;
    public final ShadowLayout slPanel3;
    public final ShadowLayout slPanel4;

    /**
     * Holds the view with id tvCount.
     */
    public final AppCompatTextView submitText;

    /**
     * Five ShadowLayout parameters share a type, so their order alone decides where each lands:
     * the first becomes firstShadowLayout and the next four become panels 1 to 4.
     */
    public ActivityFeedbackBinding(ConstraintLayout rootLayout, AppCompatEditText firstEditText,
                                   AppCompatEditText secondEditText, ShadowLayout firstShadowLayout,
                                   ShadowLayout secondShadowLayout, ShadowLayout thirdShadowLayout,
                                   ShadowLayout fourthShadowLayout, ShadowLayout fifthShadowLayout,
                                   AppCompatTextView submitText) {
        this.rootLayout = rootLayout;
        this.etContact = firstEditText;
        this.etFeedback = secondEditText;
        this.firstShadowLayout = firstShadowLayout;
        this.slPanel1 = secondShadowLayout;
        this.slPanel2 = thirdShadowLayout;
        this.slPanel3 = fourthShadowLayout;
        this.slPanel4 = fifthShadowLayout;
        this.submitText = submitText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout_ attributes on the root take effect only once a caller
        // attaches it.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    /**
     * Looks up the views of activity_feedback.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout without slPanel3 gets past the first five lookups, leaves id at
        // slPanel3, and the exception names that resource.
        missingId: {
            id = R.id.etContact;
            AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }
            id = R.id.etFeedback;
            AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }
            id = R.id.slButton;
            ShadowLayout slButton = ViewBindings.findChildViewById(rootView, id);
            if (slButton == null) {
                break missingId;
            }
            id = R.id.slPanel1;
            ShadowLayout slPanel1 = ViewBindings.findChildViewById(rootView, id);
            if (slPanel1 == null) {
                break missingId;
            }
            id = R.id.slPanel2;
            ShadowLayout slPanel2 = ViewBindings.findChildViewById(rootView, id);
            if (slPanel2 == null) {
                break missingId;
            }
            id = R.id.slPanel3;
            ShadowLayout slPanel3 = ViewBindings.findChildViewById(rootView, id);
            if (slPanel3 == null) {
                break missingId;
            }
            id = R.id.slPanel4;
            ShadowLayout slPanel4 = ViewBindings.findChildViewById(rootView, id);
            if (slPanel4 == null) {
                break missingId;
            }
            id = R.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            // The root cast expects a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContact, etFeedback,
                    slButton, slPanel1, slPanel2, slPanel3, slPanel4, tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
