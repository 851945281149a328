package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Pairs the root ShadowLayout with a second ShadowLayout, tabLayout, and a title text view.
 */
public final class ItemYhFutureTabBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShadowLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * rootLayout and tabLayout share a type, so the compiler will not flag them if swapped.
   */
  public ItemYhFutureTabBinding(@NonNull ShadowLayout rootLayout,
      @NonNull ShadowLayout tabLayout, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
