/*
 * Binds the views of the settings screen's layout to fields of LockSettingEWifiActivity, and later
 * clears them. A constructor looks up each view by resource id under a source view and writes it
 * straight into the activity's field of the same name. The activity's fields hold live views from
 * construction until unbind. unbind first drops this object's reference to the activity and then
 * nulls the same fields, so each binding object can be unbound only once. The inflated layout must
 * contain every id listed, each as the class given, or construction fails.
 */
package com.alneren.ailockphone.ui.lockSettingEWifi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockSettingEWifiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; the constructor sets it and unbind resets it to null,
   * which unbind then reads as bindings already cleared.
   */
  private LockSettingEWifiActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * its window before this runs, or the required lookups below fail.
   */
  @UiThread
  public LockSettingEWifiActivity_ViewBinding(LockSettingEWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
   * source or the view found is not of the given class. A bad layout therefore stops at the first
   * failing field, and the fields before it stay assigned on the activity.
   */
  @UiThread
  public LockSettingEWifiActivity_ViewBinding(LockSettingEWifiActivity target, View source) {
    // Stored before any lookup runs; if a lookup throws, the caller never gets this object back,
    // so no unbind can follow.
    this.target = target;

    // The quoted text is used only to build the exception message when this lookup fails; it does
    // not affect which view is found.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.autoRl_radar = Utils.findRequiredViewAsType(source, R.id.autoRl_radar, "field 'autoRl_radar'", AutoRelativeLayout.class);
    target.cb_radar = Utils.findRequiredViewAsType(source, R.id.cb_radar, "field 'cb_radar'", CheckBox.class);
    target.autoRl_proximity = Utils.findRequiredViewAsType(source, R.id.autoRl_proximity, "field 'autoRl_proximity'", AutoRelativeLayout.class);
    target.cb_proximity = Utils.findRequiredViewAsType(source, R.id.cb_proximity, "field 'cb_proximity'", CheckBox.class);
    target.autoRl_rear_proximity = Utils.findRequiredViewAsType(source, R.id.autoRl_rear_proximity, "field 'autoRl_rear_proximity'", AutoRelativeLayout.class);
    target.cb_rear_proximity = Utils.findRequiredViewAsType(source, R.id.cb_rear_proximity, "field 'cb_rear_proximity'", CheckBox.class);
    target.cb_en = Utils.findRequiredViewAsType(source, R.id.cb_en, "field 'cb_en'", CheckBox.class);
    target.autoRl_open_record = Utils.findRequiredViewAsType(source, R.id.autoRl_open_record, "field 'autoRl_open_record'", AutoRelativeLayout.class);
    target.cb_open_record_push = Utils.findRequiredViewAsType(source, R.id.cb_open_record_push, "field 'cb_open_record_push'", CheckBox.class);
    target.cb_auto_lock = Utils.findRequiredViewAsType(source, R.id.cb_auto_lock, "field 'cb_auto_lock'", CheckBox.class);
    target.cb_bln = Utils.findRequiredViewAsType(source, R.id.cb_bln, "field 'cb_bln'", CheckBox.class);
    target.autoRl_bln = Utils.findRequiredViewAsType(source, R.id.autoRl_bln, "field 'autoRl_bln'", AutoRelativeLayout.class);
    target.autoRl_alert = Utils.findRequiredViewAsType(source, R.id.autoRl_alert, "field 'autoRl_alert'", AutoRelativeLayout.class);
    target.cb_alert_push = Utils.findRequiredViewAsType(source, R.id.cb_alert_push, "field 'cb_alert_push'", CheckBox.class);
    target.autoRl_alert_error = Utils.findRequiredViewAsType(source, R.id.autoRl_alert_error, "field 'autoRl_alert_error'", AutoRelativeLayout.class);
    // Uses the untyped findRequiredView, so any View class is accepted for this id; only a missing
    // id makes it fail.
    target.view_alert_error = Utils.findRequiredView(source, R.id.view_alert_error, "field 'view_alert_error'");
    target.cb_alert_error_push = Utils.findRequiredViewAsType(source, R.id.cb_alert_error_push, "field 'cb_alert_error_push'", CheckBox.class);
    target.cb_voice = Utils.findRequiredViewAsType(source, R.id.cb_voice, "field 'cb_voice'", CheckBox.class);
    target.cb_remote = Utils.findRequiredViewAsType(source, R.id.cb_remote, "field 'cb_remote'", CheckBox.class);
    target.cb_fire = Utils.findRequiredViewAsType(source, R.id.cb_fire, "field 'cb_fire'", CheckBox.class);
    target.bt_mode_confirm = Utils.findRequiredViewAsType(source, R.id.bt_mode_confirm, "field 'bt_mode_confirm'", Button.class);
    target.autoRl_mode = Utils.findRequiredViewAsType(source, R.id.autoRl_mode, "field 'autoRl_mode'", AutoRelativeLayout.class);
    // rg_mode and rg_mode_pwd are two separate RadioGroups, each bound with its own radio buttons
    // below.
    target.rg_mode = Utils.findRequiredViewAsType(source, R.id.rg_mode, "field 'rg_mode'", RadioGroup.class);
    target.rb_mode_anything = Utils.findRequiredViewAsType(source, R.id.rb_mode_anything, "field 'rb_mode_anything'", RadioButton.class);
    target.rb_mode_fp_fp = Utils.findRequiredViewAsType(source, R.id.rb_mode_fp_fp, "field 'rb_mode_fp_fp'", RadioButton.class);
    target.rg_mode_pwd = Utils.findRequiredViewAsType(source, R.id.rg_mode_pwd, "field 'rg_mode_pwd'", RadioGroup.class);
    target.rb_mode_fp_pwd = Utils.findRequiredViewAsType(source, R.id.rb_mode_fp_pwd, "field 'rb_mode_fp_pwd'", RadioButton.class);
    target.rb_mode_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.rb_mode_pwd_pwd, "field 'rb_mode_pwd_pwd'", RadioButton.class);
    target.tv_front_func = Utils.findRequiredViewAsType(source, R.id.tv_front_func, "field 'tv_front_func'", TextView.class);
    target.tv_case_func = Utils.findRequiredViewAsType(source, R.id.tv_case_func, "field 'tv_case_func'", TextView.class);
    target.tv_rear_func = Utils.findRequiredViewAsType(source, R.id.tv_rear_func, "field 'tv_rear_func'", TextView.class);
    target.tv_front_hw = Utils.findRequiredViewAsType(source, R.id.tv_front_hw, "field 'tv_front_hw'", TextView.class);
    target.tv_front_hw2 = Utils.findRequiredViewAsType(source, R.id.tv_front_hw2, "field 'tv_front_hw2'", TextView.class);
    target.tv_front_hw_version = Utils.findRequiredViewAsType(source, R.id.tv_front_hw_version, "field 'tv_front_hw_version'", TextView.class);
    target.tv_front_hw_func = Utils.findRequiredViewAsType(source, R.id.tv_front_hw_func, "field 'tv_front_hw_func'", TextView.class);
    target.tv_rear_hw = Utils.findRequiredViewAsType(source, R.id.tv_rear_hw, "field 'tv_rear_hw'", TextView.class);
    target.tv_rear_hw2 = Utils.findRequiredViewAsType(source, R.id.tv_rear_hw2, "field 'tv_rear_hw2'", TextView.class);
    target.tv_rear_hw_version = Utils.findRequiredViewAsType(source, R.id.tv_rear_hw_version, "field 'tv_rear_hw_version'", TextView.class);
    target.tv_rear_hw_func = Utils.findRequiredViewAsType(source, R.id.tv_rear_hw_func, "field 'tv_rear_hw_func'", TextView.class);
    target.tv_lock_case_hw = Utils.findRequiredViewAsType(source, R.id.tv_lock_case_hw, "field 'tv_lock_case_hw'", TextView.class);
    target.tv_lock_case_hw2 = Utils.findRequiredViewAsType(source, R.id.tv_lock_case_hw2, "field 'tv_lock_case_hw2'", TextView.class);
    target.tv_lock_case_hw_version = Utils.findRequiredViewAsType(source, R.id.tv_lock_case_hw_version, "field 'tv_lock_case_hw_version'", TextView.class);
    target.tv_lock_case_hw_func = Utils.findRequiredViewAsType(source, R.id.tv_lock_case_hw_func, "field 'tv_lock_case_hw_func'", TextView.class);
    // Every view bound in this constructor needs a matching null assignment in unbind, or the
    // activity keeps that view after unbinding.
    target.tv_front_sw = Utils.findRequiredViewAsType(source, R.id.tv_front_sw, "field 'tv_front_sw'", TextView.class);
    target.tv_rear_sw = Utils.findRequiredViewAsType(source, R.id.tv_rear_sw, "field 'tv_rear_sw'", TextView.class);
    target.tv_lock_case_sw = Utils.findRequiredViewAsType(source, R.id.tv_lock_case_sw, "field 'tv_lock_case_sw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are nulled through this
    // local.
    LockSettingEWifiActivity target = this.target;
    // After a first unbind the target is null, so a second call throws here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this object's hold on the activity; this is what makes a later call hit the exception
    // above.
    this.target = null;

    // Each view field set in the constructor is nulled here so the activity stops referencing its
    // views; activity code that reads these fields afterwards sees null.
    target.autoRl_top = null;
    target.ntb = null;
    target.autoRl_radar = null;
    target.cb_radar = null;
    target.autoRl_proximity = null;
    target.cb_proximity = null;
    target.autoRl_rear_proximity = null;
    target.cb_rear_proximity = null;
    target.cb_en = null;
    target.autoRl_open_record = null;
    target.cb_open_record_push = null;
    target.cb_auto_lock = null;
    target.cb_bln = null;
    target.autoRl_bln = null;
    target.autoRl_alert = null;
    target.cb_alert_push = null;
    target.autoRl_alert_error = null;
    target.view_alert_error = null;
    target.cb_alert_error_push = null;
    target.cb_voice = null;
    target.cb_remote = null;
    target.cb_fire = null;
    target.bt_mode_confirm = null;
    target.autoRl_mode = null;
    target.rg_mode = null;
    target.rb_mode_anything = null;
    target.rb_mode_fp_fp = null;
    target.rg_mode_pwd = null;
    target.rb_mode_fp_pwd = null;
    target.rb_mode_pwd_pwd = null;
    target.tv_front_func = null;
    target.tv_case_func = null;
    target.tv_rear_func = null;
    target.tv_front_hw = null;
    target.tv_front_hw2 = null;
    target.tv_front_hw_version = null;
    target.tv_front_hw_func = null;
    target.tv_rear_hw = null;
    target.tv_rear_hw2 = null;
    target.tv_rear_hw_version = null;
    target.tv_rear_hw_func = null;
    target.tv_lock_case_hw = null;
    target.tv_lock_case_hw2 = null;
    target.tv_lock_case_hw_version = null;
    target.tv_lock_case_hw_func = null;
    // The last three fields cleared match the last three bound in the constructor; the two lists
    // must keep the same set of fields.
    target.tv_front_sw = null;
    target.tv_rear_sw = null;
    target.tv_lock_case_sw = null;
  }
}
