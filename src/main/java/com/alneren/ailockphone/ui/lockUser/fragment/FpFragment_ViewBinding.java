/*
 * Binds a FpFragment's empty-list panel, title and error texts, and pull-to-load list from the
 * supplied root view, and drops those references in unbind. The flow matches the card and password
 * bindings except for the empty-panel id. The source tree must contain all four ids for
 * construction to finish.
 */
package com.alneren.ailockphone.ui.lockUser.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FpFragment_ViewBinding implements Unbinder {
  private FpFragment target;

  @UiThread
  public FpFragment_ViewBinding(FpFragment target, View source) {
    this.target = target;

    target.empty_view_fp_list = Utils.findRequiredViewAsType(source, R.id.empty_view_fp_list, "field 'empty_view_fp_list'", AutoRelativeLayout.class);
    target.tv_empty_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_title_msg'", TextView.class);
    target.tv_empty_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_error_msg'", TextView.class);
    // rcv must be a PullToLoadRecyclerView; a view of another class under that id fails the type
    // check.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the guard above rejects any later unbind on this
    // binding.
    this.target = null;

    target.empty_view_fp_list = null;
    target.tv_empty_title_msg = null;
    target.tv_empty_error_msg = null;
    target.rcv = null;
  }
}
