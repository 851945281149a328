/*
 * Gives typed access to a course item's image and title, which sit inside a ShadowLayout root.
 * bind finds both views by id under the root and throws NullPointerException at the first one it
 * cannot find. getRoot returns the root stored at construction. bind casts the root view to
 * ShadowLayout, so the layout's top element must be one.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ItemHomeCourseLearningBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Assigns the three views directly; callers that skip bind get no id check.
   */
  public ItemHomeCourseLearningBinding(@NonNull ShadowLayout rootLayout,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleText) {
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
   * Looks up the views of item_home_course_learning.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemHomeCourseLearningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, ivImg first and tvTitle second, so when both are absent
      // the exception names ivImg.
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // A root that is not a ShadowLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new ItemHomeCourseLearningBinding((ShadowLayout) rootView, ivImg, tvTitle);
    }
    // Only a break from the labeled block arrives here, with id still set to the view that was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
