/*
 * Wraps a title bar layout. bind searches the given root for two ViewStubs and a Toolbar, then
 * packs them with that root into a binding whose fields are final.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  public final View root;

  public final ViewStub centerLayout;

  public final ViewStub composeLayout;

  public final Toolbar toolbar;

  public LayoutTitleBarBinding(View root, ViewStub firstStub,
      ViewStub secondStub, Toolbar toolbar) {
    this.root = root;
    // Parameters map by position: firstStub becomes centerLayout and secondStub becomes
    // composeLayout, so swapping the arguments swaps the stubs.
    this.centerLayout = firstStub;
    this.composeLayout = secondStub;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Looks up the views of layout_title_bar.xml under rootView (the view it was merged into); throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block while id still holds the failed lookup's id.
    // The code after the block turns that id into the resource name it reports.
    missingId: {
      id = R.id.centerLayout;
      ViewStub centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }
      id = R.id.composeLayout;
      ViewStub composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all three lookups found a view; the rootView passed in becomes the
      // binding's root.
      return new LayoutTitleBarBinding(rootView, centerLayout, composeLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
