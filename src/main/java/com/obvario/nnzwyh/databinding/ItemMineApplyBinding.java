/*
 * Binds an item with a ShadowLayout root containing an image and two text views. bind resolves
 * ivImg, tvButton and tvTitle in order, and it throws NullPointerException with the resource name
 * of the first one that is null. Otherwise it builds the binding from the cast root and the found
 * views. getRoot returns the root.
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

public final class ItemMineApplyBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Fields are filled by argument position, which the single call in bind relies on.
   */
  public ItemMineApplyBinding(@NonNull ShadowLayout rootLayout,
      @NonNull ShapeableImageView image, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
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
   * Looks up the views of item_mine_apply.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemMineApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup lets one shared throw report the exact view that failed.
      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.tvButton;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // By argument position, the view with id tvButton is stored as titleText and the view with
      // id tvTitle is stored as subtitleText.
      return new ItemMineApplyBinding((ShadowLayout) rootView, ivImg, tvButton, tvTitle);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
