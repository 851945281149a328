package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Holds a ShadowLayout root, a ShapeableImageView and one title text view. All three are final and
 * annotated non-null.
 */
public final class ItemHotTrainBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemHotTrainBinding(@NonNull ShadowLayout rootLayout,
      @NonNull ShapeableImageView image, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
  }

  /**
   * Returns rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
