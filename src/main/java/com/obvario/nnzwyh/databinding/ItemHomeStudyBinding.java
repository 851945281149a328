package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The widest item here, with a ConstraintLayout root, one image and four text views.
 */
public final class ItemHomeStudyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Four AppCompatTextView parameters follow the image in the order title, subtitle, time, count.
   * The compiler cannot catch a swap between them.
   */
  public ItemHomeStudyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView image, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView countText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
