/*
 * Binds a tab item with a ShadowLayout root that holds an inner ShadowLayout and a text view. bind
 * resolves tabLayout and then tvTab, and it throws NullPointerException naming the first one it
 * cannot find. Callers read tvTab and tabLayout directly.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;

public final class ItemYhFutureTabBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShadowLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * The constructor parameter is named titleText but is stored in the tvTab field.
   */
  public ItemYhFutureTabBinding(@NonNull ShadowLayout rootLayout,
      @NonNull ShadowLayout tabLayout, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tvTab = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the views of item_yh_future_tab.xml under rootView; throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ItemYhFutureTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabLayout is checked first, so it is the reported id when both children are missing.
      id = R.id.tabLayout;
      ShadowLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tvTab;
      AppCompatTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }
      // A non-ShadowLayout root makes this cast throw ClassCastException.
      return new ItemYhFutureTabBinding((ShadowLayout) rootView, tabLayout, tvTab);
    }
    // id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
