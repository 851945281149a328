package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a title bar with two view stubs and a toolbar under one root.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  public final View root;

  public final ViewStub firstStub;

  public final ViewStub secondStub;

  public final Toolbar toolbar;

  public LayoutTitleBarBinding(View root, ViewStub firstStub,
      ViewStub secondStub, Toolbar toolbar) {
    this.root = root;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
