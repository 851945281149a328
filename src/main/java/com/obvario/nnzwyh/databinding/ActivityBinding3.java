/*
 * ViewBinding with no view fields; getRoot always returns null rather than a root view.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityBinding3 implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
