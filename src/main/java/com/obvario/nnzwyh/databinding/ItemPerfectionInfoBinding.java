/*
 * Binds a section item made of a ConstraintLayout root, a RecyclerView and a title text view. bind
 * finds rvList and then tvTitle under the root, and it throws NullPointerException naming the
 * first missing one. Callers use list to host nested rows and titleText for the heading.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

public final class ItemPerfectionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The RecyclerView is only referenced here; nothing in this class sets its adapter or layout
   * manager.
   */
  public ItemPerfectionInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView list, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the views of item_perfection_info.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemPerfectionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvList is checked before tvTitle, so it is the name reported when both are missing.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new ItemPerfectionInfoBinding((ConstraintLayout) rootView, rvList, tvTitle);
    }
    // id holds the lookup that returned null when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
