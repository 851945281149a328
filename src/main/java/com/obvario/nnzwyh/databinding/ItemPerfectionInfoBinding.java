package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and a nested RecyclerView. The binding keeps only the list reference, not its
 * adapter or items.
 */
public final class ItemPerfectionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemPerfectionInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView list, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.list = list;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
