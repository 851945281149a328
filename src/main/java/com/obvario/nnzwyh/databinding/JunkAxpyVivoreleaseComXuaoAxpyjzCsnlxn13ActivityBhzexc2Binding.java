/*
 * Implements ViewBinding with no view fields; getRoot always returns null to any caller.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JunkAxpyVivoreleaseComXuaoAxpyjzCsnlxn13ActivityBhzexc2Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
