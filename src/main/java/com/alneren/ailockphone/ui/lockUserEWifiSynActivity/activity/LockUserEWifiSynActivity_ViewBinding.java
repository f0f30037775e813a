/*
 * Binds six views of a LockUserEWifiSynActivity (title bar, two count labels and two buttons) and
 * nulls them again in unbind(), which may be called only once.
 */
package com.alneren.ailockphone.ui.lockUserEWifiSynActivity.activity;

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

public class LockUserEWifiSynActivity_ViewBinding implements Unbinder {
  private LockUserEWifiSynActivity target;

  @UiThread
  public LockUserEWifiSynActivity_ViewBinding(LockUserEWifiSynActivity target) {
    // Searches the activity's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserEWifiSynActivity_ViewBinding(LockUserEWifiSynActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // Both count labels and both buttons are required. A missing id or a wrong widget class aborts
    // construction with an IllegalStateException naming the field.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_synch_count = Utils.findRequiredViewAsType(source, R.id.tv_synch_count, "field 'tv_synch_count'", TextView.class);
    target.bt_syn_user = Utils.findRequiredViewAsType(source, R.id.bt_syn_user, "field 'bt_syn_user'", Button.class);
    target.bt_continue_syn_user = Utils.findRequiredViewAsType(source, R.id.bt_continue_syn_user, "field 'bt_continue_syn_user'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockUserEWifiSynActivity target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.tv_total_count = null;
    target.tv_synch_count = null;
    target.bt_syn_user = null;
    target.bt_continue_syn_user = null;
  }
}
