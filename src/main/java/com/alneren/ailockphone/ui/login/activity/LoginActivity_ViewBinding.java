/*
 * Connects nine fields of LoginActivity to layout views, among them the account and code inputs,
 * the login button and the scb checkbox, and clears them on unbind. With one argument the search
 * root is the activity's decor view, so the layout must already be set. The two-argument form
 * accepts any root that holds these ids.
 */
package com.alneren.ailockphone.ui.login.activity;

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
import com.alneren.ailockphone.view.SmoothCheckBox;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null afterwards.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.bt_login = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'bt_login'", Button.class);
    target.tv_to_register = Utils.findRequiredViewAsType(source, R.id.tv_to_register, "field 'tv_to_register'", TextView.class);
    // scb must be the app's SmoothCheckBox in the layout, not a platform CheckBox, or this lookup
    // fails.
    target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SmoothCheckBox.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the nine assignments in the constructor; a field bound there but not nulled here
    // would keep its view after unbinding.
    target.autoRl_top = null;
    target.ntb = null;
    target.et_account = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.bt_login = null;
    target.tv_to_register = null;
    target.scb = null;
    target.tv_xy = null;
  }
}
