/*
 * Connects the lock-detail activity's fields to the views in its layout and later disconnects
 * them. A constructor looks up each view by its resource id under a root view, casts it to the
 * field's declared type and writes it straight onto the activity, so those fields cannot be
 * private. unbind then drops the binding's own reference and sets the same fields back to null.
 * The binding must be built after the layout is in place, and unbound once, on the UI thread.
 */
package com.alneren.ailockphone.ui.lockDetailEWifi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockDetailEWifiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats a null here as proof that it
   * already ran and rejects the call.
   */
  private LockDetailEWifiActivity target;

  @UiThread
  public LockDetailEWifiActivity_ViewBinding(LockDetailEWifiActivity target) {
    // Uses the whole window's decor view as the search root, so any view placed through the
    // content view can be found; the window must already hold the inflated layout or the first
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockDetailEWifiActivity_ViewBinding(LockDetailEWifiActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if no view with that id exists under source or if
    // the view is not of the given class; the quoted string only names the field in that message.
    // A failure partway leaves the fields assigned before it still set.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.bt_temporary_pwd = Utils.findRequiredViewAsType(source, R.id.bt_temporary_pwd, "field 'bt_temporary_pwd'", Button.class);
    target.bt_share = Utils.findRequiredViewAsType(source, R.id.bt_share, "field 'bt_share'", Button.class);
    target.bt_setting = Utils.findRequiredViewAsType(source, R.id.bt_setting, "field 'bt_setting'", Button.class);
    target.autoRl_menu = Utils.findRequiredViewAsType(source, R.id.autoRl_menu, "field 'autoRl_menu'", AutoRelativeLayout.class);
    target.autoRl_users = Utils.findRequiredViewAsType(source, R.id.autoRl_users, "field 'autoRl_users'", AutoRelativeLayout.class);
    target.autoRl_record = Utils.findRequiredViewAsType(source, R.id.autoRl_record, "field 'autoRl_record'", AutoRelativeLayout.class);
    target.autoRl_alert = Utils.findRequiredViewAsType(source, R.id.autoRl_alert, "field 'autoRl_alert'", AutoRelativeLayout.class);
    target.autoRl_share = Utils.findRequiredViewAsType(source, R.id.autoRl_share, "field 'autoRl_share'", AutoRelativeLayout.class);
    target.cb_heartBeat = Utils.findRequiredViewAsType(source, R.id.cb_heartBeat, "field 'cb_heartBeat'", CheckBox.class);
    target.autoRl_heartBeat = Utils.findRequiredViewAsType(source, R.id.autoRl_heartBeat, "field 'autoRl_heartBeat'", AutoRelativeLayout.class);
    target.iv_temperature = Utils.findRequiredViewAsType(source, R.id.iv_temperature, "field 'iv_temperature'", ImageView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.iv_syn_connect = Utils.findRequiredViewAsType(source, R.id.iv_syn_connect, "field 'iv_syn_connect'", ImageView.class);
    target.tv_syn_connect = Utils.findRequiredViewAsType(source, R.id.tv_syn_connect, "field 'tv_syn_connect'", TextView.class);
    target.tv_nbrssi = Utils.findRequiredViewAsType(source, R.id.tv_nbrssi, "field 'tv_nbrssi'", TextView.class);
    target.tv_imeicode = Utils.findRequiredViewAsType(source, R.id.tv_imeicode, "field 'tv_imeicode'", TextView.class);
    target.tv_imsicode = Utils.findRequiredViewAsType(source, R.id.tv_imsicode, "field 'tv_imsicode'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.progress_bar_update = Utils.findRequiredViewAsType(source, R.id.progress_bar_update, "field 'progress_bar_update'", ProgressBar.class);
    target.tv_userCnt = Utils.findRequiredViewAsType(source, R.id.tv_userCnt, "field 'tv_userCnt'", TextView.class);
    target.tv_openRecord = Utils.findRequiredViewAsType(source, R.id.tv_openRecord, "field 'tv_openRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the nulling below still
    // reaches the activity while the binding itself already reports as cleared.
    LockDetailEWifiActivity target = this.target;
    // Calling unbind a second time throws here rather than being ignored, so the owner must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 23 fields the constructor set, so the activity keeps no view references after
    // unbinding; any code reading these fields afterwards gets null.
    target.autoRl_top = null;
    target.ntb = null;
    target.bt_temporary_pwd = null;
    target.bt_share = null;
    target.bt_setting = null;
    target.autoRl_menu = null;
    target.autoRl_users = null;
    target.autoRl_record = null;
    target.autoRl_alert = null;
    target.autoRl_share = null;
    target.cb_heartBeat = null;
    target.autoRl_heartBeat = null;
    target.iv_temperature = null;
    target.tv_temperature = null;
    target.iv_syn_connect = null;
    target.tv_syn_connect = null;
    target.tv_nbrssi = null;
    target.tv_imeicode = null;
    target.tv_imsicode = null;
    target.tv_message = null;
    target.progress_bar_update = null;
    target.tv_userCnt = null;
    target.tv_openRecord = null;
  }
}
