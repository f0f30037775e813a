/*
 * Connects seven fields of LockUserListEWifiActivity to layout views and clears them again on
 * unbind. Lookups run against the window's decor view unless a root is passed, so the activity's
 * content must be set first. Any missing or mistyped view makes construction fail.
 */
package com.alneren.ailockphone.ui.lockUserListEWifi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.view.HorizontalListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockUserListEWifiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which then refuses a second call.
   */
  private LockUserListEWifiActivity target;

  @UiThread
  public LockUserListEWifiActivity_ViewBinding(LockUserListEWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserListEWifiActivity_ViewBinding(LockUserListEWifiActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.horizontal_lv = Utils.findRequiredViewAsType(source, R.id.horizontal_lv, "field 'horizontal_lv'", HorizontalListView.class);
    target.empty_view_fp_list = Utils.findRequiredViewAsType(source, R.id.empty_view_fp_list, "field 'empty_view_fp_list'", AutoRelativeLayout.class);
    target.tv_empty_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_title_msg'", TextView.class);
    target.tv_empty_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_error_msg'", TextView.class);
    // rcv must be a PullToLoadRecyclerView in the layout; a view of another type under that id
    // makes this lookup fail.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable after this.target is cleared, so the fields below
    // can still be nulled.
    LockUserListEWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the seven fields set in the constructor; keep both lists in step when
    // editing.
    target.autoRl_top = null;
    target.ntb = null;
    target.horizontal_lv = null;
    target.empty_view_fp_list = null;
    target.tv_empty_title_msg = null;
    target.tv_empty_error_msg = null;
    target.rcv = null;
  }
}
