/*
 * Binds the classroom layout, whose root is a ConstraintLayout holding two Groups, five icons, a
 * ShadowLayout button with its label, five option texts and two state texts. inflate creates the
 * tree with no parent and hands it to bind, which looks up sixteen child ids in a fixed order and
 * passes them positionally to the constructor. The constructor parameter names differ from the
 * ids, so the field names, not the parameter names, tell which view each field holds.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ActivityClassroomBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Filled from groupState1 and groupState2; a ConstraintLayout Group applies its visibility to
     * all its referenced views at once.
     */
    public final Group groupState1;
    public final Group groupState2;

    /**
     * firstImage to fifthImage hold ivClassroomIcon1 to ivClassroomIcon5, in that order.
     */
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;

    /**
     * Holds the view with id slButton.
     */
    public final ShadowLayout shadowLayout;

    /**
     * Receives the constructor's firstText argument, which bind fills from the tvButton id.
     */
    public final AppCompatTextView tvButton;
    /**
     * secondText to sixthText hold tvOption1 to tvOption5, so secondText is the first option;
     * option n sits in the field one ordinal ahead, for example option 3 is fourthText.
     */
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    /**
     * tvState2 and tvState3 come from the seventhText and eighthText parameters.
     */
    public final AppCompatTextView tvState2;
    public final AppCompatTextView tvState3;

    /**
     * Arguments must follow bind's order: root, two groups, five icons, the shadow layout, then
     * eight texts; swapping two arguments of the same type still compiles but puts a view in the
     * wrong field.
     */
    public ActivityClassroomBinding(ConstraintLayout rootLayout,
                                    Group firstGroup, Group secondGroup, AppCompatImageView firstImage,
                                    AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage,
                                    AppCompatImageView fifthImage, ShadowLayout shadowLayout, AppCompatTextView firstText,
                                    AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
                                    AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText,
                                    AppCompatTextView eighthText) {
        this.rootLayout = rootLayout;
        this.groupState1 = firstGroup;
        this.groupState2 = secondGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.shadowLayout = shadowLayout;
        this.tvButton = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.tvState2 = seventhText;
        this.tvState3 = eighthText;
    }

    /**
     * Returns the ConstraintLayout passed in, which is the view that inflate created.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and bind receives that root directly.
        return bind(inflater.inflate(R.layout.activity_classroom, null, false));
    }

    /**
     * Looks up the views of activity_classroom.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityClassroomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss; if tvOption4 is missing,
        // the groups, icons, button and first three options are found, id is left at tvOption4,
        // and the exception reports it.
        missingId: {
            id = R.id.groupState1;
            Group groupState1 = ViewBindings.findChildViewById(rootView, id);
            if (groupState1 == null) {
                break missingId;
            }
            id = R.id.groupState2;
            Group groupState2 = ViewBindings.findChildViewById(rootView, id);
            if (groupState2 == null) {
                break missingId;
            }
            // The five icon lookups share one type, so their order alone fixes which icon lands in
            // which field.
            id = R.id.ivClassroomIcon1;
            AppCompatImageView ivClassroomIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivClassroomIcon1 == null) {
                break missingId;
            }
            id = R.id.ivClassroomIcon2;
            AppCompatImageView ivClassroomIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivClassroomIcon2 == null) {
                break missingId;
            }
            id = R.id.ivClassroomIcon3;
            AppCompatImageView ivClassroomIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivClassroomIcon3 == null) {
                break missingId;
            }
            id = R.id.ivClassroomIcon4;
            AppCompatImageView ivClassroomIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (ivClassroomIcon4 == null) {
                break missingId;
            }
            id = R.id.ivClassroomIcon5;
            AppCompatImageView ivClassroomIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (ivClassroomIcon5 == null) {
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
            id = R.id.tvOption1;
            AppCompatTextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption1 == null) {
                break missingId;
            }
            id = R.id.tvOption2;
            AppCompatTextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption2 == null) {
                break missingId;
            }
            id = R.id.tvOption3;
            AppCompatTextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption3 == null) {
                break missingId;
            }
            id = R.id.tvOption4;
            AppCompatTextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption4 == null) {
                break missingId;
            }
            id = R.id.tvOption5;
            AppCompatTextView tvOption5 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption5 == null) {
                break missingId;
            }
            id = R.id.tvState2;
            AppCompatTextView tvState2 = ViewBindings.findChildViewById(rootView, id);
            if (tvState2 == null) {
                break missingId;
            }
            id = R.id.tvState3;
            AppCompatTextView tvState3 = ViewBindings.findChildViewById(rootView, id);
            if (tvState3 == null) {
                break missingId;
            }
            // The cast needs the layout root to be a ConstraintLayout; anything else throws
            // ClassCastException rather than the NullPointerException used for missing ids.
            return new ActivityClassroomBinding((ConstraintLayout) rootView, groupState1,
                    groupState2, ivClassroomIcon1, ivClassroomIcon2, ivClassroomIcon3,
                    ivClassroomIcon4, ivClassroomIcon5, slButton, tvButton, tvOption1, tvOption2,
                    tvOption3, tvOption4, tvOption5, tvState2, tvState3);
        }
        // getResourceName yields the full name in package:type/entry form, ending in id/tvOption4
        // in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
