/*
 * Connects a MySettingActivity's view fields to the views in its layout and later releases them.
 * The two-argument constructor looks up each required view by resource id under a root view. It
 * casts each one to its field's type and writes it directly into the activity, so those fields
 * must be visible from this package. unbind sets every one of those fields back to null. The
 * activity is held in target from construction until unbind, so the binding must be built after
 * the layout exists and unbound at most once.
 */
package com.alneren.ailockphone.ui.mySetting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; the constructor sets it and unbind clears it, so null here means the
   * bindings were already released.
   */
  private MySettingActivity target;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Searches from the window's decor view, so this only succeeds after the activity has set its
    // content view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view cannot
    // be cast to the given class; the quoted field name is used only in that message.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.autoRl_app_version = Utils.findRequiredViewAsType(source, R.id.autoRl_app_version, "field 'autoRl_app_version'", AutoRelativeLayout.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    target.autoRl_clean_cache = Utils.findRequiredViewAsType(source, R.id.autoRl_clean_cache, "field 'autoRl_clean_cache'", AutoRelativeLayout.class);
    target.tv_clean_cache = Utils.findRequiredViewAsType(source, R.id.tv_clean_cache, "field 'tv_clean_cache'", TextView.class);
    target.autoRl_user_agreement = Utils.findRequiredViewAsType(source, R.id.autoRl_user_agreement, "field 'autoRl_user_agreement'", AutoRelativeLayout.class);
    target.autoRl_policy = Utils.findRequiredViewAsType(source, R.id.autoRl_policy, "field 'autoRl_policy'", AutoRelativeLayout.class);
    target.autoRl_sos = Utils.findRequiredViewAsType(source, R.id.autoRl_sos, "field 'autoRl_sos'", AutoRelativeLayout.class);
    target.tv_sos_mobile = Utils.findRequiredViewAsType(source, R.id.tv_sos_mobile, "field 'tv_sos_mobile'", TextView.class);
    target.autoRl_logout = Utils.findRequiredViewAsType(source, R.id.autoRl_logout, "field 'autoRl_logout'", AutoRelativeLayout.class);
    target.bt_sign_out = Utils.findRequiredViewAsType(source, R.id.bt_sign_out, "field 'bt_sign_out'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // Clearing target before nulling the views makes a second unbind fail here rather than run
    // again on a half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.autoRl_app_version = null;
    target.tv_app_version = null;
    target.autoRl_clean_cache = null;
    target.tv_clean_cache = null;
    target.autoRl_user_agreement = null;
    target.autoRl_policy = null;
    target.autoRl_sos = null;
    target.tv_sos_mobile = null;
    target.autoRl_logout = null;
    target.bt_sign_out = null;
  }
}
