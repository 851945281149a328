package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Carries title and subtitle text beside a ShapeableImageView, with a ShadowLayout root.
 */
public final class ItemMineApplyBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Title comes before subtitle. Both are AppCompatTextView, so a swapped call still compiles.
   */
  public ItemMineApplyBinding(@NonNull ShadowLayout rootLayout,
      @NonNull ShapeableImageView image, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the ShadowLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
