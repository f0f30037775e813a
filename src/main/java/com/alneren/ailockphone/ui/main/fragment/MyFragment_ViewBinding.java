/*
 * Fills MyFragment's fifteen view fields from a layout tree and clears them again. Each field is
 * found by its id under the given root, checked against its expected class and assigned. unbind
 * sets every field to null and marks the binding as used, so it can run only once.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // iv_my_head is the only ImageView lookup; the rest are relative layouts or text views. The
    // class passed in each call must match the field's declared type for the assignment to
    // compile.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.autoRl_nickname = Utils.findRequiredViewAsType(source, R.id.autoRl_nickname, "field 'autoRl_nickname'", AutoRelativeLayout.class);
    target.text_account_info = Utils.findRequiredViewAsType(source, R.id.text_account_info, "field 'text_account_info'", TextView.class);
    target.autoRl_my_shop_btn = Utils.findRequiredViewAsType(source, R.id.autoRl_my_shop_btn, "field 'autoRl_my_shop_btn'", AutoRelativeLayout.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.menu_wait_pay = Utils.findRequiredViewAsType(source, R.id.menu_wait_pay, "field 'menu_wait_pay'", AutoRelativeLayout.class);
    target.menu_wait_send = Utils.findRequiredViewAsType(source, R.id.menu_wait_send, "field 'menu_wait_send'", AutoRelativeLayout.class);
    target.menu_wait_take = Utils.findRequiredViewAsType(source, R.id.menu_wait_take, "field 'menu_wait_take'", AutoRelativeLayout.class);
    target.menu_shopped_service = Utils.findRequiredViewAsType(source, R.id.menu_shopped_service, "field 'menu_shopped_service'", AutoRelativeLayout.class);
    target.autoRl_about_us = Utils.findRequiredViewAsType(source, R.id.autoRl_about_us, "field 'autoRl_about_us'", AutoRelativeLayout.class);
    target.autoRl_use_qa = Utils.findRequiredViewAsType(source, R.id.autoRl_use_qa, "field 'autoRl_use_qa'", AutoRelativeLayout.class);
    target.autoRl_normal_qa = Utils.findRequiredViewAsType(source, R.id.autoRl_normal_qa, "field 'autoRl_normal_qa'", AutoRelativeLayout.class);
    target.autoRl_help = Utils.findRequiredViewAsType(source, R.id.autoRl_help, "field 'autoRl_help'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind. target is read, checked and then nulled before the fields,
    // so repeat calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list of nulled fields mirrors the constructor's list, so a field added there must be
    // cleared here too.
    target.autoRl_top = null;
    target.ntb = null;
    target.iv_my_head = null;
    target.autoRl_nickname = null;
    target.text_account_info = null;
    target.autoRl_my_shop_btn = null;
    target.text_nickname = null;
    target.menu_wait_pay = null;
    target.menu_wait_send = null;
    target.menu_wait_take = null;
    target.menu_shopped_service = null;
    target.autoRl_about_us = null;
    target.autoRl_use_qa = null;
    target.autoRl_normal_qa = null;
    target.autoRl_help = null;
  }
}
