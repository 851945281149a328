package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Has two ShadowLayouts: rootLayout is what getRoot returns, and contentLayout sits alongside a
 * title text view.
 */
public final class ItemPerfectionInfoContentBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both layout parameters are ShadowLayout, so their order is not type-checked.
   */
  public ItemPerfectionInfoContentBinding(@NonNull ShadowLayout rootLayout,
      @NonNull ShadowLayout contentLayout, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
