/*
 * Connects LockAddActivity's top layout, title bar, scan progress bar and list to their layout
 * views, and clears those fields again on unbind.
 */
package com.alneren.ailockphone.ui.lockAdd.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockAddActivity_ViewBinding implements Unbinder {
  private LockAddActivity target;

  @UiThread
  public LockAddActivity_ViewBinding(LockAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockAddActivity_ViewBinding(LockAddActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.scanProgress = Utils.findRequiredViewAsType(source, R.id.progressBarScanning, "field 'scanProgress'", ProgressBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockAddActivity target = this.target;
    // A second unbind throws here because the first one cleared target; nulling the fields
    // afterwards keeps the activity from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.scanProgress = null;
    target.mListView = null;
  }
}
