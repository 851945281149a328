/*
 * Binds a list item with a ShadowLayout root, an image and a title. bind looks up ivImg and then
 * tvTitle among the root's descendants. A missing view ends in NullPointerException carrying its
 * resource name, and otherwise the views are stored for direct access. getRoot supplies the root
 * view.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ItemHotTrainBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores references only; bind is the path that performs the id checks.
   */
  public ItemHotTrainBinding(@NonNull ShadowLayout rootLayout,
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
   * Looks up the views of item_hot_train.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemHotTrainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivImg is checked before tvTitle, which fixes which name the exception reports when both
      // are absent.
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
      // The root must be a ShadowLayout, or the cast throws before the binding is built.
      return new ItemHotTrainBinding((ShadowLayout) rootView, ivImg, tvTitle);
    }
    // id still holds the value from the failed lookup when execution reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
