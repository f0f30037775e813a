/*
 * Fills FirstUseActivity's autoRl_top and ntb fields from its layout and clears them again on
 * unbind. Each lookup is required and cast to the field's type, so a missing or mismatched view
 * throws during binding. A second unbind on the same instance throws.
 */
package com.alneren.ailockphone.ui.help.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FirstUseActivity_ViewBinding implements Unbinder {

  private FirstUseActivity target;

  @UiThread
  public FirstUseActivity_ViewBinding(FirstUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstUseActivity_ViewBinding(FirstUseActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'",
        AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstUseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind call reach the exception above.
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
  }
}
