package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Same shape as ItemHotTrainBinding: a ShadowLayout root, a ShapeableImageView and one title text
 * view.
 */
public final class ItemOpenCourseVideoBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Keeps the references it is given. It neither inflates nor looks up views.
   */
  public ItemOpenCourseVideoBinding(@NonNull ShadowLayout rootLayout,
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

}
