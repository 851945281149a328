/*
 * Wraps a layout whose only bound element is its LinearLayout root; bind performs no child
 * lookups.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemMineOrderBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Unlike the other bindings, this override lacks the NonNull annotation, though it returns the
   * field set at construction.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Wraps the root of item_mine_order.xml.
   */
  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // No id check is made; the only failure is ClassCastException when the root is not a
    // LinearLayout.
    return new ItemMineOrderBinding((LinearLayout) rootView);
  }
}
