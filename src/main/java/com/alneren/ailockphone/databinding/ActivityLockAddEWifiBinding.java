/*
 * Holds typed references to the views of the activity_lock_add_e_wifi layout, so callers can reach
 * them without repeated id lookups. Either inflate method builds the view tree from that layout,
 * optionally adds it to a parent, and then passes the root to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when every lookup succeeds. The first id
 * that is not found stops the lookups and raises a NullPointerException that names that id. All
 * fields are final and set once, so a binding always reflects the tree it was bound against.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances come only from bind, directly or through inflate, so every field is a view that was
 * found in the tree.
 */
public final class ActivityLockAddEWifiBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot returns; every other field is a descendant that bind
   * found under it.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each public field holds the view found under the id with the matching name, for example
   * autoRLBottomMenu from R.id.autoRL_bottom_menu; none is null once the binding exists.
   */
  @NonNull
  public final AutoRelativeLayout autoRLBottomMenu;

  @NonNull
  public final AutoRelativeLayout autoRLTopMenu;

  @NonNull
  public final AutoRelativeLayout autoRlContent;

  @NonNull
  public final AutoRelativeLayout autoRlDevice;

  @NonNull
  public final AutoRelativeLayout autoRlDeviceWifiName;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlSend;

  @NonNull
  public final AutoRelativeLayout autoRlStep1Content;

  @NonNull
  public final AutoRelativeLayout autoRlStep2Content;

  @NonNull
  public final AutoRelativeLayout autoRlStep3Content;

  @NonNull
  public final AutoRelativeLayout autoRlStep4Content;

  @NonNull
  public final AutoRelativeLayout autoRlTargetWifiName;

  @NonNull
  public final AutoRelativeLayout autoRlTargetWifiPwd;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReGetTarget;

  @NonNull
  public final Button btnReStart;

  @NonNull
  public final AutoRelativeLayout content;

  /**
   * Typed as AppCompatEditText, so the element with id et_target_wifi_pwd must be that class or a
   * subclass; otherwise bind fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final AppCompatEditText etTargetWifiPwd;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Like the edit field, the element with id spinner_target_wifi_name must be a Spinner or a
   * bind-time ClassCastException follows.
   */
  @NonNull
  public final Spinner spinnerTargetWifiName;

  /**
   * step1 to step4 come from ids step_1 to step_4 and are separate views from autoRlStep1Content
   * to autoRlStep4Content, which come from autoRl_step_N_content.
   */
  @NonNull
  public final AutoRelativeLayout step1;

  @NonNull
  public final AutoRelativeLayout step2;

  @NonNull
  public final AutoRelativeLayout step3;

  @NonNull
  public final AutoRelativeLayout step4;

  /**
   * Any TextView subclass found under these ids satisfies the field type.
   */
  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceWifiName;

  @NonNull
  public final TextView tvDeviceWifiNameTitle;

  @NonNull
  public final TextView tvInitStatus;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final TextView tvStep1Tip;

  @NonNull
  public final TextView tvStep2ContentTitle;

  @NonNull
  public final TextView tvStep3ContentTitle;

  @NonNull
  public final TextView tvTargetWifiNameTitle;

  @NonNull
  public final TextView tvTargetWifiPwdTitle;

  private ActivityLockAddEWifiBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRLBottomMenu, @NonNull AutoRelativeLayout autoRLTopMenu,
      @NonNull AutoRelativeLayout autoRlContent, @NonNull AutoRelativeLayout autoRlDevice,
      @NonNull AutoRelativeLayout autoRlDeviceWifiName, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlSend, @NonNull AutoRelativeLayout autoRlStep1Content,
      @NonNull AutoRelativeLayout autoRlStep2Content, @NonNull AutoRelativeLayout autoRlStep3Content,
      @NonNull AutoRelativeLayout autoRlStep4Content, @NonNull AutoRelativeLayout autoRlTargetWifiName,
      @NonNull AutoRelativeLayout autoRlTargetWifiPwd, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btnNext, @NonNull Button btnReGetTarget, @NonNull Button btnReStart,
      @NonNull AutoRelativeLayout content, @NonNull AppCompatEditText etTargetWifiPwd,
      @NonNull NormalTitleBar ntb, @NonNull Spinner spinnerTargetWifiName,
      @NonNull AutoRelativeLayout step1, @NonNull AutoRelativeLayout step2,
      @NonNull AutoRelativeLayout step3, @NonNull AutoRelativeLayout step4,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvDeviceWifiName, @NonNull TextView tvDeviceWifiNameTitle,
      @NonNull TextView tvInitStatus, @NonNull TextView tvSendStatus, @NonNull TextView tvStep1Tip,
      @NonNull TextView tvStep2ContentTitle, @NonNull TextView tvStep3ContentTitle,
      @NonNull TextView tvTargetWifiNameTitle, @NonNull TextView tvTargetWifiPwdTitle) {
    // Each argument is stored exactly once, and the order of these assignments has no effect.
    this.rootView = rootView;
    this.autoRLBottomMenu = autoRLBottomMenu;
    this.autoRLTopMenu = autoRLTopMenu;
    this.autoRlContent = autoRlContent;
    this.autoRlDevice = autoRlDevice;
    this.autoRlDeviceWifiName = autoRlDeviceWifiName;
    this.autoRlNtb = autoRlNtb;
    this.autoRlSend = autoRlSend;
    this.autoRlStep1Content = autoRlStep1Content;
    this.autoRlStep2Content = autoRlStep2Content;
    this.autoRlStep3Content = autoRlStep3Content;
    this.autoRlStep4Content = autoRlStep4Content;
    this.autoRlTargetWifiName = autoRlTargetWifiName;
    this.autoRlTargetWifiPwd = autoRlTargetWifiPwd;
    this.autoRlTop = autoRlTop;
    this.btnNext = btnNext;
    this.btnReGetTarget = btnReGetTarget;
    this.btnReStart = btnReStart;
    this.content = content;
    this.etTargetWifiPwd = etTargetWifiPwd;
    this.ntb = ntb;
    this.spinnerTargetWifiName = spinnerTargetWifiName;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceWifiName = tvDeviceWifiName;
    this.tvDeviceWifiNameTitle = tvDeviceWifiNameTitle;
    this.tvInitStatus = tvInitStatus;
    this.tvSendStatus = tvSendStatus;
    this.tvStep1Tip = tvStep1Tip;
    this.tvStep2ContentTitle = tvStep2ContentTitle;
    this.tvStep3ContentTitle = tvStep3ContentTitle;
    this.tvTargetWifiNameTitle = tvTargetWifiNameTitle;
    this.tvTargetWifiPwdTitle = tvTargetWifiPwdTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAddEWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root XML element are not resolved against a
    // container, and the tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAddEWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. With attach false, the inflater returns the
    // layout's own root rather than the parent, so bind gets the right view, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_lock_add_e_wifi, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-id failure still leaves the tree added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLockAddEWifiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message uses.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break from a
    // failed lookup.
    missingId: {
      id = R.id.autoRL_bottom_menu;
      // findChildViewById searches the descendants of rootView for the id. The lookup order
      // decides which id is reported when several are absent: if both btn_next and ntb were
      // missing, btn_next would be named because it is checked first.
      AutoRelativeLayout autoRLBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRLBottomMenu == null) {
        break missingId;
      }

      id = R.id.autoRL_top_menu;
      AutoRelativeLayout autoRLTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRLTopMenu == null) {
        break missingId;
      }

      id = R.id.autoRl_content;
      AutoRelativeLayout autoRlContent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlContent == null) {
        break missingId;
      }

      id = R.id.autoRl_device;
      AutoRelativeLayout autoRlDevice = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDevice == null) {
        break missingId;
      }

      id = R.id.autoRl_device_wifi_name;
      AutoRelativeLayout autoRlDeviceWifiName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDeviceWifiName == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_send;
      AutoRelativeLayout autoRlSend = ViewBindings.findChildViewById(rootView, id);
      if (autoRlSend == null) {
        break missingId;
      }

      id = R.id.autoRl_step_1_content;
      AutoRelativeLayout autoRlStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (autoRlStep1Content == null) {
        break missingId;
      }

      id = R.id.autoRl_step_2_content;
      AutoRelativeLayout autoRlStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (autoRlStep2Content == null) {
        break missingId;
      }

      id = R.id.autoRl_step_3_content;
      AutoRelativeLayout autoRlStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (autoRlStep3Content == null) {
        break missingId;
      }

      id = R.id.autoRl_step_4_content;
      AutoRelativeLayout autoRlStep4Content = ViewBindings.findChildViewById(rootView, id);
      if (autoRlStep4Content == null) {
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
      // The result is cast to the variable's type, so a view that exists under this id but has
      // another class causes a ClassCastException here rather than the break.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_re_get_target;
      Button btnReGetTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnReGetTarget == null) {
        break missingId;
      }

      id = R.id.btn_re_start;
      Button btnReStart = ViewBindings.findChildViewById(rootView, id);
      if (btnReStart == null) {
        break missingId;
      }

      // This is the app's own R.id.content, resolved like every other id in this method.
      id = R.id.content;
      AutoRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_target_wifi_pwd;
      AppCompatEditText etTargetWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etTargetWifiPwd == null) {
        break missingId;
      }

      id = R.id.ntb;
      // NormalTitleBar comes from the common widget library, so the layout element with id ntb
      // must be that class for the cast to succeed.
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.spinner_target_wifi_name;
      Spinner spinnerTargetWifiName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTargetWifiName == null) {
        break missingId;
      }

      id = R.id.step_1;
      AutoRelativeLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      AutoRelativeLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      AutoRelativeLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      AutoRelativeLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_wifi_name;
      TextView tvDeviceWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceWifiName == null) {
        break missingId;
      }

      id = R.id.tv_device_wifi_name_title;
      TextView tvDeviceWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceWifiNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_init_status;
      TextView tvInitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInitStatus == null) {
        break missingId;
      }

      id = R.id.tv_send_status;
      TextView tvSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStatus == null) {
        break missingId;
      }

      id = R.id.tv_step1_tip;
      TextView tvStep1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Tip == null) {
        break missingId;
      }

      id = R.id.tv_step_2_content_title;
      TextView tvStep2ContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2ContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_3_content_title;
      TextView tvStep3ContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3ContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_wifi_name_title;
      TextView tvTargetWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWifiNameTitle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 36 required views were found.
      id = R.id.tv_target_wifi_pwd_title;
      TextView tvTargetWifiPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWifiPwdTitle == null) {
        break missingId;
      }

      // The root itself is cast to AutoRelativeLayout, so a layout whose top element is another
      // type fails here with a ClassCastException even when every child is present.
      return new ActivityLockAddEWifiBinding((AutoRelativeLayout) rootView, autoRLBottomMenu,
          autoRLTopMenu, autoRlContent, autoRlDevice, autoRlDeviceWifiName, autoRlNtb,
          autoRlSend, autoRlStep1Content, autoRlStep2Content, autoRlStep3Content,
          autoRlStep4Content, autoRlTargetWifiName, autoRlTargetWifiPwd, autoRlTop, btnNext,
          btnReGetTarget, btnReStart, content, etTargetWifiPwd, ntb, spinnerTargetWifiName, step1,
          step2, step3, step4, tvConnectStatus, tvDeviceStatus, tvDeviceWifiName,
          tvDeviceWifiNameTitle, tvInitStatus, tvSendStatus, tvStep1Tip, tvStep2ContentTitle,
          tvStep3ContentTitle, tvTargetWifiNameTitle, tvTargetWifiPwdTitle);
    }
    // getResourceName turns the failing id into its package:type/entry form; for example, a
    // missing tv_send_status is reported as com.alneren.ailockphone:id/tv_send_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here exposes a layout that lacks a required view at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
