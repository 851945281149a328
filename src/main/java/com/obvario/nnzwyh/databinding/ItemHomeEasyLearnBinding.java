/*
 * Binds an item whose root is a ConstraintLayout holding a ShapeableImageView and a title text
 * view. bind resolves each child by id and either builds the binding or throws
 * NullPointerException naming the first id it could not find. Adapters or screens then read image
 * and titleText directly, and they obtain the container through getRoot.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.R;

public final class ItemHomeEasyLearnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Plain field assignment; the NonNull annotations document the expectation, but nothing here
   * enforces it at runtime.
   */
  public ItemHomeEasyLearnBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView image, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the views of item_home_easy_learn.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemHomeEasyLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child must be a ShapeableImageView; a different view type under this id would fail at
      // the generic return's implicit cast.
      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown before any binding exists.
      return new ItemHomeEasyLearnBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    // id holds whichever lookup came back null, for example tvTitle when ivImg was found but the
    // title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
