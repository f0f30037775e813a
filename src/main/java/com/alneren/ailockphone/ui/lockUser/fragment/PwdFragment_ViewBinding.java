/*
 * Fills a PwdFragment's empty-list panel, its two message TextViews and its pull-to-load list from
 * a caller-supplied view, and sets them back to null in unbind. Only one binding can be active per
 * instance, because unbind consumes the stored target. The lookups share the ids used by the other
 * list fragments, apart from the panel id.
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

public class PwdFragment_ViewBinding implements Unbinder {
  private PwdFragment target;

  @UiThread
  public PwdFragment_ViewBinding(PwdFragment target, View source) {
    this.target = target;

    // The panel id is the only one specific to this fragment; the other three ids are shared with
    // the card and fingerprint lists.
    target.empty_view_pwd_list = Utils.findRequiredViewAsType(source, R.id.empty_view_pwd_list, "field 'empty_view_pwd_list'", AutoRelativeLayout.class);
    target.tv_empty_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_title_msg'", TextView.class);
    target.tv_empty_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_error_msg'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields makes repeated unbind calls fail at the check above.
    this.target = null;

    target.empty_view_pwd_list = null;
    target.tv_empty_title_msg = null;
    target.tv_empty_error_msg = null;
    target.rcv = null;
  }
}
