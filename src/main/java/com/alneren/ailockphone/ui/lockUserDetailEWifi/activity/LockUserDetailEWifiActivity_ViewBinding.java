/*
 * Binds twenty views of a LockUserDetailEWifiActivity's layout to its fields and clears them on
 * unbind(). It matches the lock user detail binding above except for three extra fields,
 * tv_coerce, autoRl_coerce and bt_to_coerce, which are looked up and cleared alongside the others.
 * Construction remembers the target and performs every lookup in one pass. unbind() reverses that,
 * and calling it twice throws.
 */
package com.alneren.ailockphone.ui.lockUserDetailEWifi.activity;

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

public class LockUserDetailEWifiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). Its null state is what makes a repeated unbind()
   * detectable.
   */
  private LockUserDetailEWifiActivity target;

  @UiThread
  public LockUserDetailEWifiActivity_ViewBinding(LockUserDetailEWifiActivity target) {
    // Takes the decor view as the source. If this runs before the activity's content view is set,
    // the required ids cannot be resolved and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserDetailEWifiActivity_ViewBinding(LockUserDetailEWifiActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_locker_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_locker_nick_name, "field 'tv_locker_nick_name'", TextView.class);
    // The three coerce views are required like the rest. A layout without R.id.tv_coerce,
    // R.id.autoRl_coerce or R.id.bt_to_coerce makes construction throw with that field named in
    // the message.
    target.tv_coerce = Utils.findRequiredViewAsType(source, R.id.tv_coerce, "field 'tv_coerce'", TextView.class);
    target.autoRl_effectiveness = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness, "field 'autoRl_effectiveness'", AutoRelativeLayout.class);
    target.autoRl_effectiveness_day = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness_day, "field 'autoRl_effectiveness_day'", AutoRelativeLayout.class);
    target.autoRl_effectiveness_repeat = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness_repeat, "field 'autoRl_effectiveness_repeat'", AutoRelativeLayout.class);
    target.autoRl_coerce = Utils.findRequiredViewAsType(source, R.id.autoRl_coerce, "field 'autoRl_coerce'", AutoRelativeLayout.class);
    target.bt_to_set_forever = Utils.findRequiredViewAsType(source, R.id.bt_to_set_forever, "field 'bt_to_set_forever'", Button.class);
    target.bt_edit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'bt_edit'", Button.class);
    target.bt_to_set = Utils.findRequiredViewAsType(source, R.id.bt_to_set, "field 'bt_to_set'", Button.class);
    target.bt_to_coerce = Utils.findRequiredViewAsType(source, R.id.bt_to_coerce, "field 'bt_to_coerce'", Button.class);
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
    LockUserDetailEWifiActivity target = this.target;
    // Guards against a second call: the first call nulls this.target below, so the next one throws
    // instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor, the coerce ones included, is reset here. A field
    // added to one list but not the other would either leave a view reference behind or never be
    // bound.
    target.autoRl_top = null;
    target.ntb = null;
    target.iv_head = null;
    target.tv_locker_nick_name = null;
    target.tv_coerce = null;
    target.autoRl_effectiveness = null;
    target.autoRl_effectiveness_day = null;
    target.autoRl_effectiveness_repeat = null;
    target.autoRl_coerce = null;
    target.bt_to_set_forever = null;
    target.bt_edit = null;
    target.bt_to_set = null;
    target.bt_to_coerce = null;
    target.tv_user_type = null;
    target.tv_authority = null;
    target.tv_effectiveness = null;
    target.tv_day_start = null;
    target.tv_day_end = null;
    target.tv_time = null;
    target.tv_week = null;
  }
}
