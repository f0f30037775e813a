/*
 * Implements ViewBinding by returning the held AutoRelativeLayout as the root view from getRoot.
 */
package com.alraren.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

public final class BarNormalBinding implements ViewBinding {
  private AutoRelativeLayout rootView;

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }
}
