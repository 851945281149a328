/*
 * Holds typed references to the views of activity_perfection_info.xml. inflate builds the view
 * tree, and bind finds a list, a shadow-layout button and a text view under its root. The
 * constructor stores those views in final fields together with the root. Callers then reach the
 * views through the fields and the whole tree through getRoot.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

/**
 * 完善信息界面
 */
public final class ActivityPerfectionInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ShadowLayout slButton;
    /**
     * Filled from the view with id tvButton, not from an id named textView.
     */
    @NonNull
    public final AppCompatTextView textView;

    public ActivityPerfectionInfoBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull ShadowLayout shadowLayout,
                                          @NonNull AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.rvList = recyclerView;
        this.slButton = shadowLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPerfectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes give it no LayoutParams here, and the
        // view is not attached anywhere until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_perfection_info, null, false));
    }

    /**
     * Looks up the views of activity_perfection_info.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityPerfectionInfoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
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
            // Runs only after all three lookups succeed. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new ActivityPerfectionInfoBinding((ConstraintLayout) rootView, rvList,
                    slButton, tvButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
