package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Same fields as ItemMineApplyBinding: a ShadowLayout root, a ShapeableImageView, and title and
 * subtitle text views.
 */
public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Arguments are root, image, title, subtitle. The two text views share a type, so a swapped call
   * still compiles.
   */
  public ItemHomeListBinding(@NonNull ShadowLayout rootLayout, @NonNull ShapeableImageView image,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
