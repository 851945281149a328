/*
 * Binds dialog_mine_order.xml, whose root is a ShadowLayout, to a FrameLayout and a RecyclerView
 * below it. Callers inflate the layout and pass its root to bind. bind looks up flClose before
 * rvList and builds the binding only when both are found.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

/**
 * 我的订单对话框
 */
public final class DialogMineOrderBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final FrameLayout flClose;

    /**
     * The FrameLayout comes second and the RecyclerView third, the reverse of the field
     * declarations. The parameter layout is stored as flClose, and recyclerView as rvList.
     */
    public DialogMineOrderBinding(@NonNull ShadowLayout rootLayout,
                                   @NonNull FrameLayout layout,
                                   @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.rvList = recyclerView;
        this.flClose = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the views of dialog_mine_order.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static DialogMineOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flClose;
            // If flClose is absent, rvList is never looked up and the message names flClose.
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // The root cast requires a ShadowLayout, so any other root type throws
            // ClassCastException.
            return new DialogMineOrderBinding((ShadowLayout) rootView, flClose, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
