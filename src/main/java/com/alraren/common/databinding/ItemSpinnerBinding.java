/*
 * Implements ViewBinding by returning the held AutoLinearLayout as the root view from getRoot.
 */
package com.alraren.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSpinnerBinding implements ViewBinding {
  private AutoLinearLayout rootView;

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }
}
