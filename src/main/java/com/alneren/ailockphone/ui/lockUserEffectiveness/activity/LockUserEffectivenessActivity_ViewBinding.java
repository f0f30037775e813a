/*
 * Binds the twenty-two views of a LockUserEffectivenessActivity and releases them in unbind().
 * These are the container rows and labels named for day start, day time start, day end, day time
 * end, time start and time end, plus one checkbox per weekday and a setting button. The
 * constructor resolves each id under the given root in one pass. unbind() must follow at most once
 * and resets the same fields.
 */
package com.alneren.ailockphone.ui.lockUserEffectiveness.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockUserEffectivenessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(), so it doubles as the already-unbound
   * flag.
   */
  private LockUserEffectivenessActivity target;

  @UiThread
  public LockUserEffectivenessActivity_ViewBinding(LockUserEffectivenessActivity target) {
    // Defaults the search root to the decor view, which needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserEffectivenessActivity_ViewBinding(LockUserEffectivenessActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // Here the id and the field differ: R.id.autoRl_day_start_content fills the field
    // autoRl_day_start, and the failure message quotes the field name. When this throws, look for
    // the _content id in the layout. The same holds for the three _content rows below.
    target.autoRl_day_start = Utils.findRequiredViewAsType(source, R.id.autoRl_day_start_content, "field 'autoRl_day_start'", AutoRelativeLayout.class);
    target.tv_day_start = Utils.findRequiredViewAsType(source, R.id.tv_day_start, "field 'tv_day_start'", TextView.class);
    target.autoRl_day_time_start = Utils.findRequiredViewAsType(source, R.id.autoRl_day_time_start_content, "field 'autoRl_day_time_start'", AutoRelativeLayout.class);
    target.tv_day_time_start = Utils.findRequiredViewAsType(source, R.id.tv_day_time_start, "field 'tv_day_time_start'", TextView.class);
    target.autoRl_day_end = Utils.findRequiredViewAsType(source, R.id.autoRl_day_end_content, "field 'autoRl_day_end'", AutoRelativeLayout.class);
    target.tv_day_end = Utils.findRequiredViewAsType(source, R.id.tv_day_end, "field 'tv_day_end'", TextView.class);
    target.autoRl_day_time_end = Utils.findRequiredViewAsType(source, R.id.autoRl_day_time_end_content, "field 'autoRl_day_time_end'", AutoRelativeLayout.class);
    target.tv_day_time_end = Utils.findRequiredViewAsType(source, R.id.tv_day_time_end, "field 'tv_day_time_end'", TextView.class);
    // Seven CheckBox views, Monday through Sunday, each required. If one of these ids belongs to
    // some other widget, construction fails here because the cast to CheckBox is checked.
    target.cb_week_monday = Utils.findRequiredViewAsType(source, R.id.cb_week_monday, "field 'cb_week_monday'", CheckBox.class);
    target.cb_week_tuesday = Utils.findRequiredViewAsType(source, R.id.cb_week_tuesday, "field 'cb_week_tuesday'", CheckBox.class);
    target.cb_week_wednesday = Utils.findRequiredViewAsType(source, R.id.cb_week_wednesday, "field 'cb_week_wednesday'", CheckBox.class);
    target.cb_week_thursday = Utils.findRequiredViewAsType(source, R.id.cb_week_thursday, "field 'cb_week_thursday'", CheckBox.class);
    target.cb_week_friday = Utils.findRequiredViewAsType(source, R.id.cb_week_friday, "field 'cb_week_friday'", CheckBox.class);
    target.cb_week_saturday = Utils.findRequiredViewAsType(source, R.id.cb_week_saturday, "field 'cb_week_saturday'", CheckBox.class);
    target.cb_week_sunday = Utils.findRequiredViewAsType(source, R.id.cb_week_sunday, "field 'cb_week_sunday'", CheckBox.class);
    // Unlike the day rows above, these two container ids match their field names.
    target.autoRl_time_start = Utils.findRequiredViewAsType(source, R.id.autoRl_time_start, "field 'autoRl_time_start'", AutoRelativeLayout.class);
    target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    target.autoRl_time_end = Utils.findRequiredViewAsType(source, R.id.autoRl_time_end, "field 'autoRl_time_end'", AutoRelativeLayout.class);
    target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    target.bt_setting = Utils.findRequiredViewAsType(source, R.id.bt_setting, "field 'bt_setting'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockUserEffectivenessActivity target = this.target;
    // A repeated unbind() throws here because the reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all twenty-two fields set in the constructor by field name, so the _content ids play
    // no part here.
    target.autoRl_top = null;
    target.ntb = null;
    target.autoRl_day_start = null;
    target.tv_day_start = null;
    target.autoRl_day_time_start = null;
    target.tv_day_time_start = null;
    target.autoRl_day_end = null;
    target.tv_day_end = null;
    target.autoRl_day_time_end = null;
    target.tv_day_time_end = null;
    target.cb_week_monday = null;
    target.cb_week_tuesday = null;
    target.cb_week_wednesday = null;
    target.cb_week_thursday = null;
    target.cb_week_friday = null;
    target.cb_week_saturday = null;
    target.cb_week_sunday = null;
    target.autoRl_time_start = null;
    target.tv_time_start = null;
    target.autoRl_time_end = null;
    target.tv_time_end = null;
    target.bt_setting = null;
  }
}
