/*
 * Holds typed references to a banner item's views. bind checks that a cover image and an inner
 * ShadowLayout exist among the descendants of the given root, then stores them together with the
 * root. getRoot hands that root back to the caller that inflated or recycled the item. The root
 * itself must be a ShadowLayout, because bind casts it to one.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Stores the views as given without checking them; bind is the path that looks up and verifies
   * each id before calling this.
   */
  public ItemHomeBannerBinding(@NonNull ShadowLayout rootLayout, @NonNull AppCompatImageView image,
      @NonNull ShadowLayout shadowLayout) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the views of item_home_banner.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found, and the message below names that view.
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ShadowLayout; the ivCover
      // view becomes the image field.
      return new ItemHomeBannerBinding((ShadowLayout) rootView, ivCover, shadowLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
