/*
 * Binds the activity_lock_add_step_one layout to typed fields. The layout holds a NormalTitleBar,
 * two buttons, an editable text field, four labels and five containers. The no-parent inflate
 * delegates to the three-argument inflate. That method builds the tree and calls bind, which
 * checks that all thirteen child views exist before the private constructor stores them. A binding
 * therefore exists only when every view was found. Its fields are set once and read directly by
 * callers, with getRoot returning the view to display.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLockAddStepOneBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlStep2Content;

  @NonNull
  public final AutoRelativeLayout autoRlTargetWifiName;

  @NonNull
  public final AutoRelativeLayout autoRlTargetWifiPwd;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSelectWifi;

  /**
   * The field's type matters to bind: findChildViewById returns whatever view has the id, and the
   * assignment there throws ClassCastException if that view is not an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText etTargetWifiPwd;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvStep2ContentTitle;

  @NonNull
  public final TextView tvTargetWifiName;

  @NonNull
  public final TextView tvTargetWifiNameTitle;

  @NonNull
  public final TextView tvTargetWifiPwdTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor stores the
   * references without checking them.
   */
  private ActivityLockAddStepOneBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlStep2Content,
      @NonNull AutoRelativeLayout autoRlTargetWifiName,
      @NonNull AutoRelativeLayout autoRlTargetWifiPwd, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btnNext, @NonNull Button btnSelectWifi,
      @NonNull AppCompatEditText etTargetWifiPwd, @NonNull NormalTitleBar ntb,
      @NonNull TextView tvStep2ContentTitle, @NonNull TextView tvTargetWifiName,
      @NonNull TextView tvTargetWifiNameTitle, @NonNull TextView tvTargetWifiPwdTitle) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlStep2Content = autoRlStep2Content;
    this.autoRlTargetWifiName = autoRlTargetWifiName;
    this.autoRlTargetWifiPwd = autoRlTargetWifiPwd;
    this.autoRlTop = autoRlTop;
    this.btnNext = btnNext;
    this.btnSelectWifi = btnSelectWifi;
    this.etTargetWifiPwd = etTargetWifiPwd;
    this.ntb = ntb;
    this.tvStep2ContentTitle = tvStep2ContentTitle;
    this.tvTargetWifiName = tvTargetWifiName;
    this.tvTargetWifiNameTitle = tvTargetWifiNameTitle;
    this.tvTargetWifiPwdTitle = tvTargetWifiPwdTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAddStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAddStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params but leaves attaching to the code below, so
    // bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_lock_add_step_one, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAddStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss. If several views are
      // absent, only the earliest in this sequence is reported.
      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_step_2_content;
      AutoRelativeLayout autoRlStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (autoRlStep2Content == null) {
        break missingId;
      }

      id = R.id.autoRl_target_wifi_name;
      AutoRelativeLayout autoRlTargetWifiName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTargetWifiName == null) {
        break missingId;
      }

      id = R.id.autoRl_target_wifi_pwd;
      AutoRelativeLayout autoRlTargetWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTargetWifiPwd == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_select_wifi;
      Button btnSelectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWifi == null) {
        break missingId;
      }

      id = R.id.et_target_wifi_pwd;
      AppCompatEditText etTargetWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etTargetWifiPwd == null) {
        break missingId;
      }

      // ntb and autoRl_ntb are separate ids, so both must be present. Finding the container does
      // not make the title bar optional.
      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.tv_step_2_content_title;
      TextView tvStep2ContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2ContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_wifi_name;
      TextView tvTargetWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWifiName == null) {
        break missingId;
      }

      id = R.id.tv_target_wifi_name_title;
      TextView tvTargetWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWifiNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_wifi_pwd_title;
      TextView tvTargetWifiPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWifiPwdTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be an AutoRelativeLayout. Any other root type
      // throws ClassCastException here, after all thirteen lookups have passed.
      return new ActivityLockAddStepOneBinding((AutoRelativeLayout) rootView, autoRlNtb,
          autoRlStep2Content, autoRlTargetWifiName, autoRlTargetWifiPwd, autoRlTop, btnNext,
          btnSelectWifi, etTargetWifiPwd, ntb, tvStep2ContentTitle, tvTargetWifiName,
          tvTargetWifiNameTitle, tvTargetWifiPwdTitle);
    }
    // For example, if every view up to btn_next is found but btn_select_wifi is not, id holds
    // R.id.btn_select_wifi. The exception message then ends with that resource's full
    // package:id/btn_select_wifi name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
