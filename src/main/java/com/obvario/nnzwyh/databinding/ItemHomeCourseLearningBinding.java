package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Groups the views of one course item. Every field is final, so one binding serves exactly one
 * view tree.
 */
public final class ItemHomeCourseLearningBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemHomeCourseLearningBinding(@NonNull ShadowLayout rootLayout,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
  }

  /**
   * The root is the ShadowLayout passed in as rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
