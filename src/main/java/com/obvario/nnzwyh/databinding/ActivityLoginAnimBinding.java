/*
 * Binding with no fields that binds no views; its getRoot returns null.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginAnimBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
