/*
 * Connects the fields of LockUserEffectivenessEWifiActivity to views in its layout, and releases
 * them again. The one-argument constructor searches the activity window's decor view, so it works
 * only after the activity's content view is set; the two-argument form searches whatever root it
 * is given. Each lookup must find a view of the declared type or construction fails. The
 * constructor and unbind touch the same set of fields, so when a view is added or removed both
 * lists must be edited together.
 */
package com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.activity;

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

public class LockUserEffectivenessEWifiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private LockUserEffectivenessEWifiActivity target;

  @UiThread
  public LockUserEffectivenessEWifiActivity_ViewBinding(LockUserEffectivenessEWifiActivity target) {
    // Uses the decor view as the search root, so the ids may sit anywhere in the window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserEffectivenessEWifiActivity_ViewBinding(LockUserEffectivenessEWifiActivity target, View source) {
    // Stored first so that unbind can later reach the same activity and clear its fields.
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // Field and id names differ here: autoRl_day_start is filled from autoRl_day_start_content,
    // and the three day containers that follow use the same _content ids, so a layout rename must
    // change the id, not the field name.
    target.autoRl_day_start = Utils.findRequiredViewAsType(source, R.id.autoRl_day_start_content, "field 'autoRl_day_start'", AutoRelativeLayout.class);
    target.tv_day_start = Utils.findRequiredViewAsType(source, R.id.tv_day_start, "field 'tv_day_start'", TextView.class);
    target.autoRl_day_time_start = Utils.findRequiredViewAsType(source, R.id.autoRl_day_time_start_content, "field 'autoRl_day_time_start'", AutoRelativeLayout.class);
    target.tv_day_time_start = Utils.findRequiredViewAsType(source, R.id.tv_day_time_start, "field 'tv_day_time_start'", TextView.class);
    target.autoRl_day_end = Utils.findRequiredViewAsType(source, R.id.autoRl_day_end_content, "field 'autoRl_day_end'", AutoRelativeLayout.class);
    target.tv_day_end = Utils.findRequiredViewAsType(source, R.id.tv_day_end, "field 'tv_day_end'", TextView.class);
    target.autoRl_day_time_end = Utils.findRequiredViewAsType(source, R.id.autoRl_day_time_end_content, "field 'autoRl_day_time_end'", AutoRelativeLayout.class);
    target.tv_day_time_end = Utils.findRequiredViewAsType(source, R.id.tv_day_time_end, "field 'tv_day_time_end'", TextView.class);
    // Seven checkboxes, one per weekday from Monday through Sunday, each bound to its own id.
    target.cb_week_monday = Utils.findRequiredViewAsType(source, R.id.cb_week_monday, "field 'cb_week_monday'", CheckBox.class);
    target.cb_week_tuesday = Utils.findRequiredViewAsType(source, R.id.cb_week_tuesday, "field 'cb_week_tuesday'", CheckBox.class);
    target.cb_week_wednesday = Utils.findRequiredViewAsType(source, R.id.cb_week_wednesday, "field 'cb_week_wednesday'", CheckBox.class);
    target.cb_week_thursday = Utils.findRequiredViewAsType(source, R.id.cb_week_thursday, "field 'cb_week_thursday'", CheckBox.class);
    target.cb_week_friday = Utils.findRequiredViewAsType(source, R.id.cb_week_friday, "field 'cb_week_friday'", CheckBox.class);
    target.cb_week_saturday = Utils.findRequiredViewAsType(source, R.id.cb_week_saturday, "field 'cb_week_saturday'", CheckBox.class);
    target.cb_week_sunday = Utils.findRequiredViewAsType(source, R.id.cb_week_sunday, "field 'cb_week_sunday'", CheckBox.class);
    // Unlike the day containers above, these time containers use ids that match their field names
    // exactly.
    target.autoRl_time_start = Utils.findRequiredViewAsType(source, R.id.autoRl_time_start, "field 'autoRl_time_start'", AutoRelativeLayout.class);
    target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    target.autoRl_time_end = Utils.findRequiredViewAsType(source, R.id.autoRl_time_end, "field 'autoRl_time_end'", AutoRelativeLayout.class);
    target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    target.bt_setting = Utils.findRequiredViewAsType(source, R.id.bt_setting, "field 'bt_setting'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so a second call finds null and throws
    // instead of repeating the work.
    LockUserEffectivenessEWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 22 fields assigned in the constructor, so the activity no longer holds
    // these views after unbinding.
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
