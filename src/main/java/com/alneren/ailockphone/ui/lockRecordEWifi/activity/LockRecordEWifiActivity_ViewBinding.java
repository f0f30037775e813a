/*
 * Attaches the views of this record screen to the activity's fields and detaches them on unbind.
 * Both constructors end in the two-argument one, which looks up six ids under the given root and
 * casts each to its field type. unbind clears the binding's own reference first, then the six
 * fields, and rejects a repeated call.
 */
package com.alneren.ailockphone.ui.lockRecordEWifi.activity;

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

public class LockRecordEWifiActivity_ViewBinding implements Unbinder {
  private LockRecordEWifiActivity target;

  @UiThread
  public LockRecordEWifiActivity_ViewBinding(LockRecordEWifiActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockRecordEWifiActivity_ViewBinding(LockRecordEWifiActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException, naming
    // the quoted field.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.empty_view_record_list = Utils.findRequiredViewAsType(source, R.id.empty_view_record_list, "field 'empty_view_record_list'", AutoRelativeLayout.class);
    target.tv_empty_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_title_msg'", TextView.class);
    target.tv_empty_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_error_msg'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockRecordEWifiActivity target = this.target;
    // A null target means unbind already ran; throwing here makes a double unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.empty_view_record_list = null;
    target.tv_empty_title_msg = null;
    target.tv_empty_error_msg = null;
    target.rcv = null;
  }
}
