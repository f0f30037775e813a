/*
 * Holds typed references to the views of the activity_lock_add_el layout, so callers reach them
 * through fields instead of their own id lookups. The inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind looks up each of forty-six child ids in a fixed
 * order and passes the results, with the root cast to AutoRelativeLayout, to the private
 * constructor. Building is all or nothing: either every public field holds a found view, or bind
 * throws and no binding exists. After construction nothing changes, since every field is final and
 * assigned exactly once.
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

public final class ActivityLockAddElBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept apart from the public fields and exposed only through getRoot;
   * it is the view passed to bind, narrowed to AutoRelativeLayout by the cast at construction.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * This and the layout fields that follow are each filled by the matching lookup in bind. They
   * are non-null for as long as the binding exists, because bind reaches the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final AutoRelativeLayout autoRLBottomMenu;

  @NonNull
  public final AutoRelativeLayout autoRLTopMenu;

  @NonNull
  public final AutoRelativeLayout autoRlContent;

  @NonNull
  public final AutoRelativeLayout autoRlDeviceId;

  @NonNull
  public final AutoRelativeLayout autoRlDeviceName;

  @NonNull
  public final AutoRelativeLayout autoRlDeviceWifiName;

  @NonNull
  public final AutoRelativeLayout autoRlNet;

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
  public final AutoRelativeLayout autoRlStep5Content;

  @NonNull
  public final AutoRelativeLayout autoRlTargetWifiName;

  @NonNull
  public final AutoRelativeLayout autoRlTargetWifiPwd;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  /**
   * Button references are stored only; this class attaches no listeners or state to them, so click
   * handling lives with whoever holds the binding.
   */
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

  @NonNull
  public final AutoRelativeLayout content;

  /**
   * The one editable field in the binding; reading or changing its text goes through this
   * reference, and the binding itself keeps no copy of what is typed.
   */
  @NonNull
  public final AppCompatEditText etTargetWifiPwd;

  /**
   * Typed as the NormalTitleBar widget from the common widget package, so its own methods can be
   * called here without a cast.
   */
  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final AutoRelativeLayout step1;

  @NonNull
  public final AutoRelativeLayout step2;

  @NonNull
  public final AutoRelativeLayout step3;

  @NonNull
  public final AutoRelativeLayout step4;

  @NonNull
  public final AutoRelativeLayout step5;

  /**
   * Text views are stored as found in the tree; whatever text they show is whatever the layout or
   * later callers set, since the binding never writes to them.
   */
  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceBodyId;

  @NonNull
  public final TextView tvDeviceIdTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final TextView tvDeviceWifiName;

  @NonNull
  public final TextView tvDeviceWifiNameTitle;

  @NonNull
  public final TextView tvNetName;

  @NonNull
  public final TextView tvNetTitle;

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

  /**
   * Private so that the only way to get an instance is through bind, which guarantees every
   * argument has already been checked for null. The argument order must match the order used in
   * the constructor call inside bind, as every parameter of the same type could otherwise be
   * swapped without any compile error.
   */
  private ActivityLockAddElBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRLBottomMenu, @NonNull AutoRelativeLayout autoRLTopMenu,
      @NonNull AutoRelativeLayout autoRlContent, @NonNull AutoRelativeLayout autoRlDeviceId,
      @NonNull AutoRelativeLayout autoRlDeviceName,
      @NonNull AutoRelativeLayout autoRlDeviceWifiName, @NonNull AutoRelativeLayout autoRlNet,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlSend,
      @NonNull AutoRelativeLayout autoRlStep1Content,
      @NonNull AutoRelativeLayout autoRlStep2Content,
      @NonNull AutoRelativeLayout autoRlStep3Content,
      @NonNull AutoRelativeLayout autoRlStep4Content,
      @NonNull AutoRelativeLayout autoRlStep5Content,
      @NonNull AutoRelativeLayout autoRlTargetWifiName,
      @NonNull AutoRelativeLayout autoRlTargetWifiPwd, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btnNext, @NonNull Button btnReStart, @NonNull Button btnSelectDevice,
      @NonNull Button btnSelectWifi, @NonNull Button btnUpper,
      @NonNull AutoRelativeLayout content, @NonNull AppCompatEditText etTargetWifiPwd,
      @NonNull NormalTitleBar ntb, @NonNull AutoRelativeLayout step1,
      @NonNull AutoRelativeLayout step2, @NonNull AutoRelativeLayout step3,
      @NonNull AutoRelativeLayout step4, @NonNull AutoRelativeLayout step5,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceBodyId,
      @NonNull TextView tvDeviceIdTitle, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvDeviceWifiName,
      @NonNull TextView tvDeviceWifiNameTitle, @NonNull TextView tvNetName,
      @NonNull TextView tvNetTitle, @NonNull TextView tvSendStatus, @NonNull TextView tvStep1Tip,
      @NonNull TextView tvStep2ContentTitle, @NonNull TextView tvStep3ContentTitle,
      @NonNull TextView tvTargetWifiName, @NonNull TextView tvTargetWifiNameTitle,
      @NonNull TextView tvTargetWifiPwdTitle) {
    // Plain field assignment with no further checks; the non-null promise on each field rests
    // entirely on bind having rejected missing views first.
    this.rootView = rootView;
    this.autoRLBottomMenu = autoRLBottomMenu;
    this.autoRLTopMenu = autoRLTopMenu;
    this.autoRlContent = autoRlContent;
    this.autoRlDeviceId = autoRlDeviceId;
    this.autoRlDeviceName = autoRlDeviceName;
    this.autoRlDeviceWifiName = autoRlDeviceWifiName;
    this.autoRlNet = autoRlNet;
    this.autoRlNtb = autoRlNtb;
    this.autoRlSend = autoRlSend;
    this.autoRlStep1Content = autoRlStep1Content;
    this.autoRlStep2Content = autoRlStep2Content;
    this.autoRlStep3Content = autoRlStep3Content;
    this.autoRlStep4Content = autoRlStep4Content;
    this.autoRlStep5Content = autoRlStep5Content;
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
    this.step5 = step5;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceBodyId = tvDeviceBodyId;
    this.tvDeviceIdTitle = tvDeviceIdTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvDeviceWifiName = tvDeviceWifiName;
    this.tvDeviceWifiNameTitle = tvDeviceWifiNameTitle;
    this.tvNetName = tvNetName;
    this.tvNetTitle = tvNetTitle;
    this.tvSendStatus = tvSendStatus;
    this.tvStep1Tip = tvStep1Tip;
    this.tvStep2ContentTitle = tvStep2ContentTitle;
    this.tvStep3ContentTitle = tvStep3ContentTitle;
    this.tvTargetWifiName = tvTargetWifiName;
    this.tvTargetWifiNameTitle = tvTargetWifiNameTitle;
    this.tvTargetWifiPwdTitle = tvTargetWifiPwdTitle;
  }

  /**
   * Returns the same object that was handed to bind, narrowed to AutoRelativeLayout, which
   * satisfies the ViewBinding contract with a more specific return type than View.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent the root is built
   * without a parent's layout parameters, so its own size settings in the layout file are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityLockAddElBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly. When parent is given but attachToParent is false, the parent is only used to build
   * layout parameters and the returned tree stays detached.
   */
  @NonNull
  public static ActivityLockAddElBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it. Passing true here would
    // make inflate return the parent instead of the new root, and bind would then search the wrong
    // tree; attaching by hand on the next lines keeps the returned value the layout's own root.
    View root = inflater.inflate(R.layout.activity_lock_add_el, parent, false);
    // Attaching happens before binding, so the tree is already in its parent if bind later throws
    // for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup and checking all happen in bind, so both inflate paths and direct bind calls
    // produce the same result or the same error for the same tree.
    return bind(root);
  }

  /**
   * Takes a tree that is already inflated, whether it came from inflate or from elsewhere. The
   * view must be an AutoRelativeLayout, or the cast when the binding is built fails with a
   * ClassCastException after all lookups have passed. Each id is searched for beneath rootView
   * through ViewBindings.findChildViewById, and a null result ends the search at once.
   */
  @NonNull
  public static ActivityLockAddElBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code
    // below, while id still holds the resource id that was being looked up when the jump happened.
    missingId: {
      // The lookups run in a fixed sequence, and only the first failure is reported. For example,
      // if both btn_next and ntb were absent, the error would name btn_next, because it is checked
      // well before ntb; a fixed error then may reveal the next missing id on the following run.
      id = R.id.autoRL_bottom_menu;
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

      id = R.id.autoRl_device_id;
      AutoRelativeLayout autoRlDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDeviceId == null) {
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

      id = R.id.autoRl_net;
      AutoRelativeLayout autoRlNet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNet == null) {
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

      id = R.id.autoRl_step_5_content;
      AutoRelativeLayout autoRlStep5Content = ViewBindings.findChildViewById(rootView, id);
      if (autoRlStep5Content == null) {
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

      // The id named content is looked up like any other child; it is a separate view from the
      // root, so a layout whose root carries this id would not satisfy this check by the root
      // alone.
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
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // The step_1 through step_5 lookups are independent of the autoRl_step content lookups
      // above; each pair needs its own id present in the tree.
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

      id = R.id.step_5;
      AutoRelativeLayout step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_body_id;
      TextView tvDeviceBodyId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBodyId == null) {
        break missingId;
      }

      id = R.id.tv_device_id_title;
      TextView tvDeviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdTitle == null) {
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

      id = R.id.tv_net_name;
      TextView tvNetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetName == null) {
        break missingId;
      }

      id = R.id.tv_net_title;
      TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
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

      // Reached only when all forty-six lookups found a view, so every argument here is non-null.
      // The cast of rootView is the point where a root of any other view type fails.
      return new ActivityLockAddElBinding((AutoRelativeLayout) rootView, autoRLBottomMenu,
          autoRLTopMenu, autoRlContent, autoRlDeviceId, autoRlDeviceName, autoRlDeviceWifiName,
          autoRlNet, autoRlNtb, autoRlSend, autoRlStep1Content, autoRlStep2Content,
          autoRlStep3Content, autoRlStep4Content, autoRlStep5Content, autoRlTargetWifiName,
          autoRlTargetWifiPwd, autoRlTop, btnNext, btnReStart, btnSelectDevice, btnSelectWifi,
          btnUpper, content, etTargetWifiPwd, ntb, step1, step2, step3, step4, step5,
          tvConnectStatus, tvDeviceBodyId, tvDeviceIdTitle, tvDeviceName, tvDeviceNameTitle,
          tvDeviceWifiName, tvDeviceWifiNameTitle, tvNetName, tvNetTitle, tvSendStatus, tvStep1Tip,
          tvStep2ContentTitle, tvStep3ContentTitle, tvTargetWifiName, tvTargetWifiNameTitle,
          tvTargetWifiPwdTitle);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, so the message
    // names the missing view in readable form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a layout that
    // lacks any bound id fails at bind time instead of later, when some caller would use a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
