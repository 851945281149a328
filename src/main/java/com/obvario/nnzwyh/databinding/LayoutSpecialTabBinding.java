/*
 * Holds three views of a tab layout: a FrameLayout root, an icon and a label. They are set once by
 * the constructor and kept in final fields, and getRoot returns the FrameLayout.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LayoutSpecialTabBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public LayoutSpecialTabBinding(FrameLayout root, AppCompatImageView icon,
      AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
