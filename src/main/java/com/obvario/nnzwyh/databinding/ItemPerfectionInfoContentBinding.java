/*
 * Binds a content item in which an inner ShadowLayout and a title text view sit under an outer
 * ShadowLayout root. bind looks up contentLayout and then tvTitle, and it throws
 * NullPointerException naming the first id that is missing. The root is cast rather than looked
 * up, so getRoot returns the outer layout that was passed in.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ItemPerfectionInfoContentBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  /**
   * A separate ShadowLayout from rootLayout: it is the child found by the contentLayout id, not
   * the root.
   */
  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemPerfectionInfoContentBinding(@NonNull ShadowLayout rootLayout,
      @NonNull ShadowLayout contentLayout, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the views of item_perfection_info_content.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemPerfectionInfoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants, so the root itself never matches contentLayout
      // even though both are ShadowLayouts.
      id = R.id.contentLayout;
      ShadowLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The outer view must also be a ShadowLayout, or the cast throws ClassCastException.
      return new ItemPerfectionInfoContentBinding((ShadowLayout) rootView, contentLayout, tvTitle);
    }
    // Reached only after a break; the message names contentLayout or tvTitle, whichever was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
