/*
 * Binds the same nine form views as the plain add-user screen, but onto LockUserAddEWifiActivity:
 * the title bar, the top and password containers, the name and password EditTexts, the add button,
 * and the authority group with its admin and common buttons. Both constructors end in the
 * two-argument one, and the single-argument form roots the search at the window's decor view.
 * unbind returns each field to null once and rejects any repeat.
 */
package com.alneren.ailockphone.ui.lockUserAddEWifi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockUserAddEWifiActivity_ViewBinding implements Unbinder {
  private LockUserAddEWifiActivity target;

  @UiThread
  public LockUserAddEWifiActivity_ViewBinding(LockUserAddEWifiActivity target) {
    // This needs the activity's content view in place, otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserAddEWifiActivity_ViewBinding(LockUserAddEWifiActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or the wrong view class raises an exception whose
    // message quotes the field name.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.autoRl_user_pwd = Utils.findRequiredViewAsType(source, R.id.autoRl_user_pwd, "field 'autoRl_user_pwd'", AutoRelativeLayout.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_user_pwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'et_user_pwd'", EditText.class);
    target.bt_add_user = Utils.findRequiredViewAsType(source, R.id.bt_add_user, "field 'bt_add_user'", Button.class);
    target.rg_authority = Utils.findRequiredViewAsType(source, R.id.rg_authority, "field 'rg_authority'", RadioGroup.class);
    target.rb_admin = Utils.findRequiredViewAsType(source, R.id.rb_admin, "field 'rb_admin'", RadioButton.class);
    target.rb_common = Utils.findRequiredViewAsType(source, R.id.rb_common, "field 'rb_common'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockUserAddEWifiActivity target = this.target;
    // The stored target doubles as the bound-or-not flag; after the first unbind it is null and
    // this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.autoRl_user_pwd = null;
    target.et_user_name = null;
    target.et_user_pwd = null;
    target.bt_add_user = null;
    target.rg_authority = null;
    target.rb_admin = null;
    target.rb_common = null;
  }
}
