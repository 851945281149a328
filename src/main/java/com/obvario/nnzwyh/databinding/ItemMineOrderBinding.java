package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMineOrderBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
