/*
 * Binds the layout `activity_lock_add_yl` to typed references. Either `inflate` overload builds
 * the view tree and hands its root to `bind`. `bind` looks up every required child in a fixed
 * order and passes them to the private constructor, which stores them in final fields. No state
 * changes after construction, so a binding stays tied to the one view tree it was built from.
 * Callers read the public fields for the children and `getRoot` for the top view.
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

/**
 * Every field is final and set only in the constructor, and there are no setters. To show the
 * layout again in a fresh view tree, get a new binding from `inflate` or `bind` rather than
 * reusing this one.
 */
public final class ActivityLockAddYlBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the view given to `bind`. It is private and reached only
   * through `getRoot`, so callers cannot swap it out.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each public field below holds the descendant whose id matches its name, for example
   * `R.id.autoRL_bottom_menu` for this one. `bind` has already checked each one for null, so
   * callers can use them without null checks.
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
  public final AutoRelativeLayout autoRlDeviceName;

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
  public final Button btnReStart;

  @NonNull
  public final Button btnSelectDevice;

  @NonNull
  public final Button btnSelectWifi;

  @NonNull
  public final Button btnUpper;

  /**
   * Found by `R.id.content`, which is a different id from `R.id.autoRl_content` held in
   * `autoRlContent`. Keep the two apart when editing.
   */
  @NonNull
  public final AutoRelativeLayout content;

  /**
   * The only editable field in this binding; it is typed as `AppCompatEditText`, so its text is
   * read through the usual `EditText` calls.
   */
  @NonNull
  public final AppCompatEditText etTargetWifiPwd;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * The `step1` to `step4` fields come from `R.id.step_1` to `R.id.step_4` and are separate views
   * from `autoRlStep1Content` to `autoRlStep4Content`.
   */
  @NonNull
  public final AutoRelativeLayout step1;

  @NonNull
  public final AutoRelativeLayout step2;

  @NonNull
  public final AutoRelativeLayout step3;

  @NonNull
  public final AutoRelativeLayout step4;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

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
  public final TextView tvTargetWifiName;

  @NonNull
  public final TextView tvTargetWifiNameTitle;

  @NonNull
  public final TextView tvTargetWifiPwdTitle;

  private ActivityLockAddYlBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRLBottomMenu, @NonNull AutoRelativeLayout autoRLTopMenu,
      @NonNull AutoRelativeLayout autoRlContent, @NonNull AutoRelativeLayout autoRlDevice,
      @NonNull AutoRelativeLayout autoRlDeviceName,
      @NonNull AutoRelativeLayout autoRlDeviceWifiName, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlSend, @NonNull AutoRelativeLayout autoRlStep1Content,
      @NonNull AutoRelativeLayout autoRlStep2Content,
      @NonNull AutoRelativeLayout autoRlStep3Content,
      @NonNull AutoRelativeLayout autoRlStep4Content,
      @NonNull AutoRelativeLayout autoRlTargetWifiName,
      @NonNull AutoRelativeLayout autoRlTargetWifiPwd, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btnNext, @NonNull Button btnReStart, @NonNull Button btnSelectDevice,
      @NonNull Button btnSelectWifi, @NonNull Button btnUpper, @NonNull AutoRelativeLayout content,
      @NonNull AppCompatEditText etTargetWifiPwd, @NonNull NormalTitleBar ntb,
      @NonNull AutoRelativeLayout step1, @NonNull AutoRelativeLayout step2,
      @NonNull AutoRelativeLayout step3, @NonNull AutoRelativeLayout step4,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvDeviceWifiName, @NonNull TextView tvDeviceWifiNameTitle,
      @NonNull TextView tvInitStatus, @NonNull TextView tvSendStatus, @NonNull TextView tvStep1Tip,
      @NonNull TextView tvStep2ContentTitle, @NonNull TextView tvStep3ContentTitle,
      @NonNull TextView tvTargetWifiName, @NonNull TextView tvTargetWifiNameTitle,
      @NonNull TextView tvTargetWifiPwdTitle) {
    // Each argument is copied to the field of the same name. No argument depends on another, so
    // the order of these assignments does not matter.
    this.rootView = rootView;
    this.autoRLBottomMenu = autoRLBottomMenu;
    this.autoRLTopMenu = autoRLTopMenu;
    this.autoRlContent = autoRlContent;
    this.autoRlDevice = autoRlDevice;
    this.autoRlDeviceName = autoRlDeviceName;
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
    this.btnReStart = btnReStart;
    this.btnSelectDevice = btnSelectDevice;
    this.btnSelectWifi = btnSelectWifi;
    this.btnUpper = btnUpper;
    this.content = content;
    this.etTargetWifiPwd = etTargetWifiPwd;
    this.ntb = ntb;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceWifiName = tvDeviceWifiName;
    this.tvDeviceWifiNameTitle = tvDeviceWifiNameTitle;
    this.tvInitStatus = tvInitStatus;
    this.tvSendStatus = tvSendStatus;
    this.tvStep1Tip = tvStep1Tip;
    this.tvStep2ContentTitle = tvStep2ContentTitle;
    this.tvStep3ContentTitle = tvStep3ContentTitle;
    this.tvTargetWifiName = tvTargetWifiName;
    this.tvTargetWifiNameTitle = tvTargetWifiNameTitle;
    this.tvTargetWifiPwdTitle = tvTargetWifiPwdTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the same instance on every call: the view passed to `bind`, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityLockAddYlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root is inflated without a parent to resolve its layout
    // parameters against, and it is not attached anywhere. The caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * If `attachToParent` is true, `parent` must be non-null, or `parent.addView` throws a
   * `NullPointerException` after inflation. With false, `parent` only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static ActivityLockAddYlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. `LayoutInflater`
    // returns the layout's own root in that mode, whereas attaching during inflation would return
    // `parent`. `bind` needs the layout root to find the children and to cast to
    // `AutoRelativeLayout`.
    View root = inflater.inflate(R.layout.activity_lock_add_yl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional `addView`, so a missing child is reported only after the
    // view has already been added to `parent`.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere. `rootView` must be an `AutoRelativeLayout`
   * holding all the required ids among its descendants; otherwise this throws instead of returning
   * a partial binding.
   */
  @NonNull
  public static ActivityLockAddYlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the `return` and falls through to the throw below,
    // with `id` still holding the lookup that failed. For example, if `btn_next` were absent, the
    // 15 lookups before it succeed, `id` is `R.id.btn_next`, and the exception message names that
    // resource.
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the search. Later ids are
      // not checked, so one exception reports at most one missing view.
      id = R.id.autoRL_bottom_menu;
      // `findChildViewById` searches the descendants of `rootView`. Its generic result is cast at
      // this assignment, so a view that has the id but the wrong class fails here with a
      // `ClassCastException`, not with the missing-view message.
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

      id = R.id.autoRl_device_name;
      AutoRelativeLayout autoRlDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDeviceName == null) {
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

      // The five buttons are looked up and checked the same way as the layouts above. They are
      // only found here; no click handling is attached in this class.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_re_start;
      Button btnReStart = ViewBindings.findChildViewById(rootView, id);
      if (btnReStart == null) {
        break missingId;
      }

      id = R.id.btn_select_device;
      Button btnSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDevice == null) {
        break missingId;
      }

      id = R.id.btn_select_wifi;
      Button btnSelectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWifi == null) {
        break missingId;
      }

      id = R.id.btn_upper;
      Button btnUpper = ViewBindings.findChildViewById(rootView, id);
      if (btnUpper == null) {
        break missingId;
      }

      id = R.id.content;
      AutoRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A view with this id must be an `AppCompatEditText` or a subclass of it. A plain `EditText`
      // would fail the cast at this assignment.
      id = R.id.et_target_wifi_pwd;
      AppCompatEditText etTargetWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etTargetWifiPwd == null) {
        break missingId;
      }

      // Resolved to the `NormalTitleBar` type from the common widget package. The same id rule
      // applies: a view of another class under this id fails the cast.
      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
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

      // The text views below are only found and stored. Their text is neither read nor set in this
      // class.
      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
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

      // Reached only when all 41 lookups succeeded. The cast of `rootView` happens last, so a root
      // of the wrong type throws a `ClassCastException` only after every child has been found.
      return new ActivityLockAddYlBinding((AutoRelativeLayout) rootView, autoRLBottomMenu,
          autoRLTopMenu, autoRlContent, autoRlDevice, autoRlDeviceName, autoRlDeviceWifiName,
          autoRlNtb, autoRlSend, autoRlStep1Content, autoRlStep2Content, autoRlStep3Content,
          autoRlStep4Content, autoRlTargetWifiName, autoRlTargetWifiPwd, autoRlTop, btnNext,
          btnReStart, btnSelectDevice, btnSelectWifi, btnUpper, content, etTargetWifiPwd, ntb,
          step1, step2, step3, step4, tvConnectStatus, tvDeviceName, tvDeviceNameTitle,
          tvDeviceStatus, tvDeviceWifiName, tvDeviceWifiNameTitle, tvInitStatus, tvSendStatus,
          tvStep1Tip, tvStep2ContentTitle, tvStep3ContentTitle, tvTargetWifiName,
          tvTargetWifiNameTitle, tvTargetWifiPwdTitle);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its package,
    // type and entry name. If the id itself is unknown to the resources, that call throws
    // `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a `NullPointerException` whose message carries the resolved name.
    // That makes the layout file that lacks the view easy to trace from a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
