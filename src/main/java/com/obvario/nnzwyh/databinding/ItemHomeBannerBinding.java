package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds a root ShadowLayout, a second ShadowLayout and an image. All fields are final and set
 * once.
 */
public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ShadowLayout shadowLayout;

  public ItemHomeBannerBinding(@NonNull ShadowLayout rootLayout, @NonNull AppCompatImageView image,
      @NonNull ShadowLayout shadowLayout) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.shadowLayout = shadowLayout;
  }

  /**
   * Returns rootLayout, not shadowLayout, even though both have the same type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
