/*
 * Binds the views of LockShareActivity's layout to its fields by resource id, and clears them
 * again in unbind, which can run once per binding object. Construction throws
 * IllegalStateException if the layout lacks any of the nine ids or if a view has a class other
 * than the one given.
 */
package com.alneren.ailockphone.ui.lockShare.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockShareActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this to detect a repeated call.
   */
  private LockShareActivity target;

  /**
   * Searches the activity's decor view, so the activity's layout must already be in its window.
   */
  @UiThread
  public LockShareActivity_ViewBinding(LockShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockShareActivity_ViewBinding(LockShareActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.autoRl_pwd = Utils.findRequiredViewAsType(source, R.id.autoRl_pwd, "field 'autoRl_pwd'", AutoRelativeLayout.class);
    target.autoRl_re_pwd = Utils.findRequiredViewAsType(source, R.id.autoRl_re_pwd, "field 'autoRl_re_pwd'", AutoRelativeLayout.class);
    // This container is looked up as AutoLinearLayout while the other containers here are
    // AutoRelativeLayout; the layout's view classes must match these.
    target.autoLL_to_login = Utils.findRequiredViewAsType(source, R.id.autoLL_to_login, "field 'autoLL_to_login'", AutoLinearLayout.class);
    target.bt_register = Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'bt_register'", Button.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockShareActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nine fields bound in the constructor so the activity no longer holds its
    // views.
    target.autoRl_top = null;
    target.ntb = null;
    target.autoRl_pwd = null;
    target.autoRl_re_pwd = null;
    target.autoLL_to_login = null;
    target.bt_register = null;
    target.tv_get_code = null;
    target.et_account = null;
    target.et_code = null;
  }
}
