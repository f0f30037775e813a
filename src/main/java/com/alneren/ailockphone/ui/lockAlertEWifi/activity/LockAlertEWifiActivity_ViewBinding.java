/*
 * Binds LockAlertEWifiActivity's top layout, title bar, empty-state panel with its two messages
 * and the pull-to-load recycler view, then releases them on unbind.
 */
package com.alneren.ailockphone.ui.lockAlertEWifi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockAlertEWifiActivity_ViewBinding implements Unbinder {
  private LockAlertEWifiActivity target;

  @UiThread
  public LockAlertEWifiActivity_ViewBinding(LockAlertEWifiActivity target) {
    // Takes the decor view as root, so this works only once the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockAlertEWifiActivity_ViewBinding(LockAlertEWifiActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // The empty-state panel and its two labels are bound alongside rcv; a missing id for any of
    // them throws and halts the remaining lookups.
    target.empty_view_alert_list = Utils.findRequiredViewAsType(source, R.id.empty_view_alert_list, "field 'empty_view_alert_list'", AutoRelativeLayout.class);
    target.tv_empty_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_title_msg'", TextView.class);
    target.tv_empty_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_error_msg'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockAlertEWifiActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.empty_view_alert_list = null;
    target.tv_empty_title_msg = null;
    target.tv_empty_error_msg = null;
    target.rcv = null;
  }
}
