/*
 * Finds the three menu layouts in a view tree, stores them in MainActivity's fields, and clears
 * those fields again on unbind. The binding keeps its target until unbind, and unbind may run only
 * once.
 */
package com.alneren.ailockphone.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root. The menus can only be found after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.menu_model = Utils.findRequiredViewAsType(source, R.id.menu_first, "field 'menu_model'", AutoLinearLayout.class);
    target.menu_product = Utils.findRequiredViewAsType(source, R.id.menu_product, "field 'menu_product'", AutoLinearLayout.class);
    target.menu_my = Utils.findRequiredViewAsType(source, R.id.menu_my, "field 'menu_my'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_model = null;
    target.menu_product = null;
    target.menu_my = null;
  }
}
