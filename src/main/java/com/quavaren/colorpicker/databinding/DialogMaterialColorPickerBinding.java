/*
 * Binding type whose root is a FrameLayout returned by getRoot; it declares no child views and no
 * inflate or bind factories.
 */
package com.quavaren.colorpicker.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogMaterialColorPickerBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
