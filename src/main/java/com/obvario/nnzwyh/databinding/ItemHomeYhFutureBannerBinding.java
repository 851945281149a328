package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Unlike the other items shown, the root field here is named rootView rather than rootLayout.
 */
public final class ItemHomeYhFutureBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Stores both views as given.
   */
  public ItemHomeYhFutureBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
