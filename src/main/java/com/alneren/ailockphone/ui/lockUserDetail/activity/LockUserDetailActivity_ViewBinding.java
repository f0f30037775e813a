/*
 * Looks up the lock user detail screen's views by resource id, stores them in the fields of a
 * LockUserDetailActivity, and clears those fields again on request. The constructor records the
 * activity and then resolves all seventeen views in one pass. unbind() drops the activity
 * reference and nulls the same seventeen fields. The working order is to construct after the
 * layout is set, then call unbind() at most once.
 */
package com.alneren.ailockphone.ui.lockUserDetail.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Null afterwards marks the bindings as cleared.
   */
  private LockUserDetailActivity target;

  @UiThread
  public LockUserDetailActivity_ViewBinding(LockUserDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserDetailActivity_ViewBinding(LockUserDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the given class. A layout missing any of these views therefore
    // fails here rather than at first use.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_locker_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_locker_nick_name, "field 'tv_locker_nick_name'", TextView.class);
    target.autoRl_effectiveness = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness, "field 'autoRl_effectiveness'", AutoRelativeLayout.class);
    target.autoRl_effectiveness_day = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness_day, "field 'autoRl_effectiveness_day'", AutoRelativeLayout.class);
    target.autoRl_effectiveness_repeat = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness_repeat, "field 'autoRl_effectiveness_repeat'", AutoRelativeLayout.class);
    target.bt_to_set_forever = Utils.findRequiredViewAsType(source, R.id.bt_to_set_forever, "field 'bt_to_set_forever'", Button.class);
    target.bt_edit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'bt_edit'", Button.class);
    target.bt_to_set = Utils.findRequiredViewAsType(source, R.id.bt_to_set, "field 'bt_to_set'", Button.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
    target.tv_authority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'tv_authority'", TextView.class);
    target.tv_effectiveness = Utils.findRequiredViewAsType(source, R.id.tv_effectiveness, "field 'tv_effectiveness'", TextView.class);
    target.tv_day_start = Utils.findRequiredViewAsType(source, R.id.tv_day_start, "field 'tv_day_start'", TextView.class);
    target.tv_day_end = Utils.findRequiredViewAsType(source, R.id.tv_day_end, "field 'tv_day_end'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockUserDetailActivity target = this.target;
    // A second unbind() lands here, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the view fields means any later unbind() is caught by the
    // check above.
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the activity stops holding these views
    // once unbinding is done.
    target.autoRl_top = null;
    target.ntb = null;
    target.iv_head = null;
    target.tv_locker_nick_name = null;
    target.autoRl_effectiveness = null;
    target.autoRl_effectiveness_day = null;
    target.autoRl_effectiveness_repeat = null;
    target.bt_to_set_forever = null;
    target.bt_edit = null;
    target.bt_to_set = null;
    target.tv_user_type = null;
    target.tv_authority = null;
    target.tv_effectiveness = null;
    target.tv_day_start = null;
    target.tv_day_end = null;
    target.tv_time = null;
    target.tv_week = null;
  }
}
