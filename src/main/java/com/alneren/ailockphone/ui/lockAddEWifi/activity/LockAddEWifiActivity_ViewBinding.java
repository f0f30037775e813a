/*
 * Looks up the views of LockAddEWifiActivity's four-step screen (step headers and their content
 * panels, navigation buttons, a Wi-Fi name spinner with a password field, and status labels) and
 * stores them in the activity's fields; unbind nulls the same fields. Each lookup goes by resource
 * id under the given root and casts to the declared type, so ids and field types must match the
 * layout.
 */
package com.alneren.ailockphone.ui.lockAddEWifi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockAddEWifiActivity_ViewBinding implements Unbinder {
  private LockAddEWifiActivity target;

  @UiThread
  public LockAddEWifiActivity_ViewBinding(LockAddEWifiActivity target) {
    // Delegates with the window's decor view as root, which holds the activity's views only after
    // its content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockAddEWifiActivity_ViewBinding(LockAddEWifiActivity target, View source) {
    // Stored so unbind can clear the same activity later; it also marks the binding as live.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field from the quoted string
    // if the id is missing, so one absent view stops the whole binding and leaves only the fields
    // set so far.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // The four step headers and four content panels are bound as separate fields, each needing its
    // own id in the layout.
    target.step_1 = Utils.findRequiredViewAsType(source, R.id.step_1, "field 'step_1'", AutoRelativeLayout.class);
    target.step_2 = Utils.findRequiredViewAsType(source, R.id.step_2, "field 'step_2'", AutoRelativeLayout.class);
    target.step_3 = Utils.findRequiredViewAsType(source, R.id.step_3, "field 'step_3'", AutoRelativeLayout.class);
    target.step_4 = Utils.findRequiredViewAsType(source, R.id.step_4, "field 'step_4'", AutoRelativeLayout.class);
    target.autoRl_step_1_content = Utils.findRequiredViewAsType(source, R.id.autoRl_step_1_content, "field 'autoRl_step_1_content'", AutoRelativeLayout.class);
    target.tv_step1_tip = Utils.findRequiredViewAsType(source, R.id.tv_step1_tip, "field 'tv_step1_tip'", TextView.class);
    target.autoRl_step_2_content = Utils.findRequiredViewAsType(source, R.id.autoRl_step_2_content, "field 'autoRl_step_2_content'", AutoRelativeLayout.class);
    target.autoRl_step_3_content = Utils.findRequiredViewAsType(source, R.id.autoRl_step_3_content, "field 'autoRl_step_3_content'", AutoRelativeLayout.class);
    target.autoRl_step_4_content = Utils.findRequiredViewAsType(source, R.id.autoRl_step_4_content, "field 'autoRl_step_4_content'", AutoRelativeLayout.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.btn_re_start = Utils.findRequiredViewAsType(source, R.id.btn_re_start, "field 'btn_re_start'", Button.class);
    target.spinner_target_wifi_name = Utils.findRequiredViewAsType(source, R.id.spinner_target_wifi_name, "field 'spinner_target_wifi_name'", Spinner.class);
    // The password input is cast to AppCompatEditText, so the activity's field must be declared
    // with that type or a supertype.
    target.et_target_wifi_pwd = Utils.findRequiredViewAsType(source, R.id.et_target_wifi_pwd, "field 'et_target_wifi_pwd'", AppCompatEditText.class);
    target.btn_re_get_target = Utils.findRequiredViewAsType(source, R.id.btn_re_get_target, "field 'btn_re_get_target'", Button.class);
    target.tv_device_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_device_wifi_name, "field 'tv_device_wifi_name'", TextView.class);
    target.tv_connect_status = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tv_connect_status'", TextView.class);
    target.tv_send_status = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tv_send_status'", TextView.class);
    target.tv_device_status = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tv_device_status'", TextView.class);
    target.tv_init_status = Utils.findRequiredViewAsType(source, R.id.tv_init_status, "field 'tv_init_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockAddEWifiActivity target = this.target;
    // Checking and clearing target before the fields makes a repeated unbind fail fast instead of
    // clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a field added above must also be
    // nulled below to keep the activity from holding that view.
    target.autoRl_top = null;
    target.ntb = null;
    target.step_1 = null;
    target.step_2 = null;
    target.step_3 = null;
    target.step_4 = null;
    target.autoRl_step_1_content = null;
    target.tv_step1_tip = null;
    target.autoRl_step_2_content = null;
    target.autoRl_step_3_content = null;
    target.autoRl_step_4_content = null;
    target.btn_next = null;
    target.btn_re_start = null;
    target.spinner_target_wifi_name = null;
    target.et_target_wifi_pwd = null;
    target.btn_re_get_target = null;
    target.tv_device_wifi_name = null;
    target.tv_connect_status = null;
    target.tv_send_status = null;
    target.tv_device_status = null;
    target.tv_init_status = null;
  }
}
