package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Unlike the ShadowLayout-rooted items, this one is rooted in a ConstraintLayout and uses a
 * ShapeableImageView for its image.
 */
public final class ItemHomeEasyLearnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemHomeEasyLearnBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView image, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayout given to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
