/*
 * Wraps an item with a ShadowLayout root, one image and two text views. bind searches the root's
 * descendants for ivImg, tvContent and tvTitle in that order and stops at the first one it cannot
 * find, throwing NullPointerException with that view's resource name. On success it passes the
 * three views and the cast root to the constructor. getRoot then returns that root.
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

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Positional parameters decide which view lands in which field, so callers must pass them in the
   * declared order.
   */
  public ItemHomeListBinding(@NonNull ShadowLayout rootLayout, @NonNull ShapeableImageView image,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the views of item_home_list.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id first, so if tvContent is missing, the message names tvContent
      // rather than ivImg.
      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // By argument position, the view with id tvContent becomes titleText and the view with id
      // tvTitle becomes subtitleText.
      return new ItemHomeListBinding((ShadowLayout) rootView, ivImg, tvContent, tvTitle);
    }
    // The labeled-break pattern shares one error path among all three checks instead of repeating
    // a throw after each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
