/*
 * Binds the record-list activity's title bar, empty-state views and pull-to-load list to fields on
 * the activity, and clears them again on unbind. The constructor resolves each id under a root
 * view and casts it to the field's type; unbind nulls the same six fields after marking the
 * binding cleared, and throws if called a second time.
 */
package com.alneren.ailockphone.ui.lockRecord.activity;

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

public class LockRecordActivity_ViewBinding implements Unbinder {
  private LockRecordActivity target;

  @UiThread
  public LockRecordActivity_ViewBinding(LockRecordActivity target) {
    // Defaults the search root to the window's decor view, which must already contain the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockRecordActivity_ViewBinding(LockRecordActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another class.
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
    LockRecordActivity target = this.target;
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
