/*
 * ViewBinding with no views; getRoot always returns null, so callers get no root view.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutRoundMsgViewBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
