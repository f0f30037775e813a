/*
 * Connects LockUserAddActivity's form to its fields: the name and password inputs, the add button,
 * the authority radio group with its admin and common buttons, plus the title bar and two layout
 * containers. Constructing with the activity alone searches its decor view, while passing a view
 * searches that tree instead. The nine fields are set in order, and unbind nulls the same nine,
 * throwing if the binding was already cleared.
 */
package com.alneren.ailockphone.ui.lockUserAdd.activity;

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

public class LockUserAddActivity_ViewBinding implements Unbinder {
  private LockUserAddActivity target;

  @UiThread
  public LockUserAddActivity_ViewBinding(LockUserAddActivity target) {
    // Delegates with the window's root view, which holds these ids only once the activity's layout
    // has been inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserAddActivity_ViewBinding(LockUserAddActivity target, View source) {
    this.target = target;

    // If any lookup throws, the fields assigned before it stay set while the ones after it stay
    // untouched.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.autoRl_user_pwd = Utils.findRequiredViewAsType(source, R.id.autoRl_user_pwd, "field 'autoRl_user_pwd'", AutoRelativeLayout.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_user_pwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'et_user_pwd'", EditText.class);
    target.bt_add_user = Utils.findRequiredViewAsType(source, R.id.bt_add_user, "field 'bt_add_user'", Button.class);
    // The group and its two buttons are found separately by id, so the button fields do not depend
    // on the group field.
    target.rg_authority = Utils.findRequiredViewAsType(source, R.id.rg_authority, "field 'rg_authority'", RadioGroup.class);
    target.rb_admin = Utils.findRequiredViewAsType(source, R.id.rb_admin, "field 'rb_admin'", RadioButton.class);
    target.rb_common = Utils.findRequiredViewAsType(source, R.id.rb_common, "field 'rb_common'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockUserAddActivity target = this.target;
    // Guards against a second unbind, since the stored target was already set to null by the
    // first.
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
