/*
 * Binds a study item laid out in a ConstraintLayout that holds one image and four text views. bind
 * resolves ivImg, tvDesc, tvLikeCount, tvReadCount and tvTitle in that order, and the first null
 * result jumps to a single throw that names that id. When all five views are present, they are
 * handed to the constructor by position. The root is cast to ConstraintLayout. getRoot returns
 * that root for attaching or recycling the item.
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
   * Arguments map to fields strictly by position: the second argument becomes image, the third
   * titleText, and so on through countText.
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the views of item_home_study.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemHomeStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With five sequential checks, only the first absent id is reported; any later missing views
      // surface only after that one is fixed and bind is run again.
      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }
      id = R.id.tvReadCount;
      AppCompatTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // By position, tvDesc goes to titleText, tvLikeCount to subtitleText, tvReadCount to
      // timeText and tvTitle to countText.
      return new ItemHomeStudyBinding((ConstraintLayout) rootView, ivImg, tvDesc, tvLikeCount,
          tvReadCount, tvTitle);
    }
    // For example, if tvReadCount is absent, id equals R.id.tvReadCount here, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
