/*
 * Connects the lock-setting activity's fields to its check boxes, radio groups, buttons and text
 * views, and disconnects them afterwards. The two-argument constructor resolves each of the 44 ids
 * under the root view, casts the view to the field's declared class and writes it straight onto
 * the activity, so those fields cannot be private. unbind reverses this by clearing the binding's
 * reference and then nulling the same 44 fields. Both steps must run on the UI thread, and unbind
 * may run only once.
 */
package com.alneren.ailockphone.ui.lockSetting.activity;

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

public class LockSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private LockSettingActivity target;

  @UiThread
  public LockSettingActivity_ViewBinding(LockSettingActivity target) {
    // Picks the activity's decor view as the root, so every view in the window's hierarchy,
    // including the title bar, is searchable; calling this before the layout is set makes the
    // first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockSettingActivity_ViewBinding(LockSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id has no view under source or
    // the view is not an instance of the requested class; the quoted description only names the
    // field in that error.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.autoRl_radar = Utils.findRequiredViewAsType(source, R.id.autoRl_radar, "field 'autoRl_radar'", AutoRelativeLayout.class);
    // Row layouts and their check boxes are bound separately, for example autoRl_radar and
    // cb_radar, so the layout must supply both ids of each such pair.
    target.cb_radar = Utils.findRequiredViewAsType(source, R.id.cb_radar, "field 'cb_radar'", CheckBox.class);
    target.autoRl_proximity = Utils.findRequiredViewAsType(source, R.id.autoRl_proximity, "field 'autoRl_proximity'", AutoRelativeLayout.class);
    target.cb_proximity = Utils.findRequiredViewAsType(source, R.id.cb_proximity, "field 'cb_proximity'", CheckBox.class);
    target.autoRl_rear_proximity = Utils.findRequiredViewAsType(source, R.id.autoRl_rear_proximity, "field 'autoRl_rear_proximity'", AutoRelativeLayout.class);
    target.cb_rear_proximity = Utils.findRequiredViewAsType(source, R.id.cb_rear_proximity, "field 'cb_rear_proximity'", CheckBox.class);
    target.cb_en = Utils.findRequiredViewAsType(source, R.id.cb_en, "field 'cb_en'", CheckBox.class);
    target.cb_open_record_push = Utils.findRequiredViewAsType(source, R.id.cb_open_record_push, "field 'cb_open_record_push'", CheckBox.class);
    target.cb_auto_lock = Utils.findRequiredViewAsType(source, R.id.cb_auto_lock, "field 'cb_auto_lock'", CheckBox.class);
    target.cb_bln = Utils.findRequiredViewAsType(source, R.id.cb_bln, "field 'cb_bln'", CheckBox.class);
    target.autoRl_bln = Utils.findRequiredViewAsType(source, R.id.autoRl_bln, "field 'autoRl_bln'", AutoRelativeLayout.class);
    target.bt_nb_server = Utils.findRequiredViewAsType(source, R.id.bt_nb_server, "field 'bt_nb_server'", Button.class);
    target.cb_alert_push = Utils.findRequiredViewAsType(source, R.id.cb_alert_push, "field 'cb_alert_push'", CheckBox.class);
    target.cb_voice = Utils.findRequiredViewAsType(source, R.id.cb_voice, "field 'cb_voice'", CheckBox.class);
    target.cb_remote = Utils.findRequiredViewAsType(source, R.id.cb_remote, "field 'cb_remote'", CheckBox.class);
    target.cb_fire = Utils.findRequiredViewAsType(source, R.id.cb_fire, "field 'cb_fire'", CheckBox.class);
    target.bt_mode_confirm = Utils.findRequiredViewAsType(source, R.id.bt_mode_confirm, "field 'bt_mode_confirm'", Button.class);
    target.autoRl_mode = Utils.findRequiredViewAsType(source, R.id.autoRl_mode, "field 'autoRl_mode'", AutoRelativeLayout.class);
    // The radio groups and their buttons are bound as independent fields; nothing here ties
    // rb_mode_anything or rb_mode_fp_fp to rg_mode, so any grouping comes from the layout itself.
    target.rg_mode = Utils.findRequiredViewAsType(source, R.id.rg_mode, "field 'rg_mode'", RadioGroup.class);
    target.rb_mode_anything = Utils.findRequiredViewAsType(source, R.id.rb_mode_anything, "field 'rb_mode_anything'", RadioButton.class);
    target.rb_mode_fp_fp = Utils.findRequiredViewAsType(source, R.id.rb_mode_fp_fp, "field 'rb_mode_fp_fp'", RadioButton.class);
    target.rg_mode_pwd = Utils.findRequiredViewAsType(source, R.id.rg_mode_pwd, "field 'rg_mode_pwd'", RadioGroup.class);
    target.rb_mode_fp_pwd = Utils.findRequiredViewAsType(source, R.id.rb_mode_fp_pwd, "field 'rb_mode_fp_pwd'", RadioButton.class);
    target.rb_mode_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.rb_mode_pwd_pwd, "field 'rb_mode_pwd_pwd'", RadioButton.class);
    // From here on every binding is a TextView; ids that differ only by a suffix such as hw2 or
    // version are distinct views, and each one must exist in the layout.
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
    target.tv_front_sw = Utils.findRequiredViewAsType(source, R.id.tv_front_sw, "field 'tv_front_sw'", TextView.class);
    target.tv_rear_sw = Utils.findRequiredViewAsType(source, R.id.tv_rear_sw, "field 'tv_rear_sw'", TextView.class);
    target.tv_lock_case_sw = Utils.findRequiredViewAsType(source, R.id.tv_lock_case_sw, "field 'tv_lock_case_sw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first, so the fields can still be reached after
    // this.target is cleared on the next lines.
    LockSettingActivity target = this.target;
    // Throws on a second call rather than ignoring it, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so after unbinding the
    // activity holds no view references and any handler that reads these fields sees null.
    target.autoRl_top = null;
    target.ntb = null;
    target.autoRl_radar = null;
    target.cb_radar = null;
    target.autoRl_proximity = null;
    target.cb_proximity = null;
    target.autoRl_rear_proximity = null;
    target.cb_rear_proximity = null;
    target.cb_en = null;
    target.cb_open_record_push = null;
    target.cb_auto_lock = null;
    target.cb_bln = null;
    target.autoRl_bln = null;
    target.bt_nb_server = null;
    target.cb_alert_push = null;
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
    target.tv_front_sw = null;
    target.tv_rear_sw = null;
    target.tv_lock_case_sw = null;
  }
}
