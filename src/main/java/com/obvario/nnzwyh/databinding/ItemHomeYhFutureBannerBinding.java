/*
 * Binds a banner item made of a ConstraintLayout root and a single ShapeableImageView found by the
 * id ivCover. bind either returns the binding or throws NullPointerException naming ivCover.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.R;

public final class ItemHomeYhFutureBannerBinding implements ViewBinding {
  /**
   * This field is named rootView, unlike the rootLayout fields of the other item bindings, so code
   * reading the root directly must use this name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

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

  /**
   * Looks up the views of item_home_yh_future_banner.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemHomeYhFutureBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the only id the error path can report is ivCover.
      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemHomeYhFutureBannerBinding((ConstraintLayout) rootView, ivCover);
    }
    // Reached only when the ivCover lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
