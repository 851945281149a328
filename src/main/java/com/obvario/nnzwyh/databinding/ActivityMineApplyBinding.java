/*
 * Binds the mine apply layout, a ConstraintLayout root with one RecyclerView; inflate creates the
 * tree with no parent, and bind looks up the recyclerView id.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

public final class ActivityMineApplyBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ActivityMineApplyBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super();
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;

    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMineApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_mine_apply, null, false));
    }

    /**
     * Looks up the views of activity_mine_apply.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityMineApplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the labeled block only ever exits with id set to the
            // recyclerView id, so that is the only name the exception can report.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException instead when the root is not a ConstraintLayout.
            return new ActivityMineApplyBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
