/*
 * Binds activity_personal_info_collection_list.xml to three Group objects and six text views,
 * looked up by id under the root in a fixed order. inflate creates the tree without a parent and
 * passes it to bind. bind checks each lookup in turn and either builds the binding or throws for
 * the first id it cannot find. Field names are ordinal, so the mapping from layout ids to fields
 * is set by the constructor call at the end of bind.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

/**
 * 个人信息收集清单界面
 */
public final class ActivityPersonalInfoCollectionListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from groupItem4, while secondGroup and thirdGroup come from groupItem5 and
     * groupItem6. The binding holds no Group for tvItem1 to tvItem3.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final Group thirdGroup;
    /**
     * Filled from tvItem1, and the following text fields take tvItem2 to tvItem6 in order.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;
    @NonNull
    public final AppCompatTextView fifthTextView;
    @NonNull
    public final AppCompatTextView sixthTextView;

    public ActivityPersonalInfoCollectionListBinding(@NonNull ConstraintLayout rootLayout,
                                                      @NonNull Group firstGroup,
                                                      @NonNull Group secondGroup,
                                                      @NonNull Group thirdGroup,
                                                      @NonNull AppCompatTextView firstTextView,
                                                      @NonNull AppCompatTextView secondTextView,
                                                      @NonNull AppCompatTextView thirdTextView,
                                                      @NonNull AppCompatTextView fourthTextView,
                                                      @NonNull AppCompatTextView fifthTextView,
                                                      @NonNull AppCompatTextView sixthTextView) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPersonalInfoCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is created without a parent, so it is detached and its root carries no
        // LayoutParams until it is added to a container.
        return bind(inflater.inflate(R.layout.activity_personal_info_collection_list, null, false));
    }

    /**
     * Looks up the views of activity_personal_info_collection_list.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityPersonalInfoCollectionListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup leaves it with break, skipping the remaining lookups
        // and the return. Control then falls to the throw below with id still set.
        missingId: {
            // Lookup order is groupItem4, groupItem5, groupItem6, then tvItem1 to tvItem6. If both
            // groupItem5 and tvItem3 were absent, the error names groupItem5 because it is checked
            // first.
            id = R.id.groupItem4;
            // findChildViewById searches the children of rootView and returns null when no view
            // has the id. The generic result is cast to Group at this assignment, so a view of
            // another type under this id throws ClassCastException instead.
            Group groupItem4 = ViewBindings.findChildViewById(rootView, id);
            if (groupItem4 == null) {
                break missingId;
            }
            id = R.id.groupItem5;
            Group groupItem5 = ViewBindings.findChildViewById(rootView, id);
            if (groupItem5 == null) {
                break missingId;
            }
            id = R.id.groupItem6;
            Group groupItem6 = ViewBindings.findChildViewById(rootView, id);
            if (groupItem6 == null) {
                break missingId;
            }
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
            id = R.id.tvItem3;
            AppCompatTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }
            id = R.id.tvItem4;
            AppCompatTextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4 == null) {
                break missingId;
            }
            id = R.id.tvItem5;
            AppCompatTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5 == null) {
                break missingId;
            }
            id = R.id.tvItem6;
            AppCompatTextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem6 == null) {
                break missingId;
            }
            // The three groups and six text views are passed in lookup order. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityPersonalInfoCollectionListBinding((ConstraintLayout) rootView,
                    groupItem4, groupItem5, groupItem6, tvItem1, tvItem2, tvItem3, tvItem4,
                    tvItem5, tvItem6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
