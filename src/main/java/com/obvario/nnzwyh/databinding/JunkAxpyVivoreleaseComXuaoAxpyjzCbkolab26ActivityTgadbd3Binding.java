/*
 * Implements ViewBinding with no view fields; getRoot always returns null to any caller.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JunkAxpyVivoreleaseComXuaoAxpyjzCbkolab26ActivityTgadbd3Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
