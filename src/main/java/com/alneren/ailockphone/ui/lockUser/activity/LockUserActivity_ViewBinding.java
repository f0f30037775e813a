/*
 * Wires a LockUserActivity's view fields to the views in its window, then clears them again on
 * unbind. The one-argument constructor passes the window's decor view to the two-argument one as
 * the search root, so the activity's content must already be set. unbind reverses every assignment
 * and works only once per binding.
 */
package com.alneren.ailockphone.ui.lockUser.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockUserActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also treats null here as the sign of a repeated call.
   */
  private LockUserActivity target;

  @UiThread
  public LockUserActivity_ViewBinding(LockUserActivity target) {
    // The decor view is the window's root, so these ids are found only after the activity's layout
    // has been inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserActivity_ViewBinding(LockUserActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.menu_pwd = Utils.findRequiredViewAsType(source, R.id.menu_pwd, "field 'menu_pwd'", AutoRelativeLayout.class);
    // The menu_card field is looked up by the menu_ic id, not by an id named after the field.
    target.menu_card = Utils.findRequiredViewAsType(source, R.id.menu_ic, "field 'menu_card'", AutoRelativeLayout.class);
    target.menu_fp = Utils.findRequiredViewAsType(source, R.id.menu_fp, "field 'menu_fp'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.menu_pwd = null;
    target.menu_card = null;
    target.menu_fp = null;
  }
}
