/*
 * Binds the views of the activity_lock_add_wifi layout to typed, final fields so callers can reach
 * them without their own findViewById calls. An instance comes either from one of the two inflate
 * methods or from passing an already inflated root to bind. Both paths end in bind, which looks up
 * each required view by id under the root. If every lookup succeeds, the private constructor
 * stores the root and all 41 views. If any is absent, bind throws a NullPointerException naming
 * the first missing id, so no instance ever exists with a null field; instances hold nothing
 * beyond these references.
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
 * Implements ViewBinding, whose contract is getRoot; the root is typed as AutoRelativeLayout
 * because bind casts the view it is given to that class before constructing.
 */
public final class ActivityLockAddWifiBinding implements ViewBinding {
  /**
   * Top-level view of the layout, set from the view passed to bind and handed out by getRoot;
   * unlike the child views it is private and reached only through that method.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each public view field is final and, since bind refuses to construct when any lookup returns
   * null, is never null once an instance exists. Names follow the layout ids with underscores
   * dropped and camel case applied, e.g. autoRL_bottom_menu becomes autoRLBottomMenu.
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

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReGetTarget;

  @NonNull
  public final Button btnReStart;

  @NonNull
  public final AutoRelativeLayout content;

  /**
   * Typed as AppCompatEditText because bind assigns the lookup for et_target_wifi_pwd to this
   * type; a view of an unrelated class under that id would fail with a ClassCastException at that
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final AppCompatEditText etTargetWifiPwd;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final Spinner spinnerTargetWifiName;

  /**
   * step1 to step5 are containers separate from the autoRlStepNContent fields above, each with its
   * own id (step_1 to step_5) and its own lookup in bind.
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
  public final AutoRelativeLayout step5;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceBodyId;

  @NonNull
  public final TextView tvDeviceIdTitle;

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
  public final TextView tvTargetWifiNameTitle;

  @NonNull
  public final TextView tvTargetWifiPwdTitle;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields. The parameter order matches the field declarations and the call at the end of
   * bind, so adding or removing a view means changing all three together.
   */
  private ActivityLockAddWifiBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRLBottomMenu, @NonNull AutoRelativeLayout autoRLTopMenu,
      @NonNull AutoRelativeLayout autoRlContent, @NonNull AutoRelativeLayout autoRlDeviceId,
      @NonNull AutoRelativeLayout autoRlDeviceWifiName, @NonNull AutoRelativeLayout autoRlNet,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlSend,
      @NonNull AutoRelativeLayout autoRlStep1Content,
      @NonNull AutoRelativeLayout autoRlStep2Content,
      @NonNull AutoRelativeLayout autoRlStep3Content,
      @NonNull AutoRelativeLayout autoRlStep4Content,
      @NonNull AutoRelativeLayout autoRlStep5Content,
      @NonNull AutoRelativeLayout autoRlTargetWifiName,
      @NonNull AutoRelativeLayout autoRlTargetWifiPwd, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btnNext, @NonNull Button btnReGetTarget, @NonNull Button btnReStart,
      @NonNull AutoRelativeLayout content, @NonNull AppCompatEditText etTargetWifiPwd,
      @NonNull NormalTitleBar ntb, @NonNull Spinner spinnerTargetWifiName,
      @NonNull AutoRelativeLayout step1, @NonNull AutoRelativeLayout step2,
      @NonNull AutoRelativeLayout step3, @NonNull AutoRelativeLayout step4,
      @NonNull AutoRelativeLayout step5, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvDeviceBodyId, @NonNull TextView tvDeviceIdTitle,
      @NonNull TextView tvDeviceWifiName, @NonNull TextView tvDeviceWifiNameTitle,
      @NonNull TextView tvNetName, @NonNull TextView tvNetTitle, @NonNull TextView tvSendStatus,
      @NonNull TextView tvStep1Tip, @NonNull TextView tvStep2ContentTitle,
      @NonNull TextView tvStep3ContentTitle, @NonNull TextView tvTargetWifiNameTitle,
      @NonNull TextView tvTargetWifiPwdTitle) {
    // Plain reference assignments; no view is inspected or changed while the binding is built.
    this.rootView = rootView;
    this.autoRLBottomMenu = autoRLBottomMenu;
    this.autoRLTopMenu = autoRLTopMenu;
    this.autoRlContent = autoRlContent;
    this.autoRlDeviceId = autoRlDeviceId;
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
    this.step5 = step5;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceBodyId = tvDeviceBodyId;
    this.tvDeviceIdTitle = tvDeviceIdTitle;
    this.tvDeviceWifiName = tvDeviceWifiName;
    this.tvDeviceWifiNameTitle = tvDeviceWifiNameTitle;
    this.tvNetName = tvNetName;
    this.tvNetTitle = tvNetTitle;
    this.tvSendStatus = tvSendStatus;
    this.tvStep1Tip = tvStep1Tip;
    this.tvStep2ContentTitle = tvStep2ContentTitle;
    this.tvStep3ContentTitle = tvStep3ContentTitle;
    this.tvTargetWifiNameTitle = tvTargetWifiNameTitle;
    this.tvTargetWifiPwdTitle = tvTargetWifiPwdTitle;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind, so placing it on
   * screen shows every bound view at once.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the LayoutInflater creates no layout params for the root, so the root's
   * layout_ attributes from the XML are not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityLockAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and no attaching, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because it is dereferenced
   * to add the root; with false a null parent is accepted.
   */
  @NonNull
  public static ActivityLockAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With false the
    // inflater returns the inflated root itself, while true would return the parent, which is not
    // the layout's top view and would break the cast in bind. Passing parent still lets the
    // inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_lock_add_wifi, parent, false);
    // Attaching is done by hand after inflation so that bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a missing view in the XML surfaces here as the
    // same NullPointerException a direct bind call would raise.
    return bind(root);
  }

  /**
   * Accepts any view whose top is this layout's root, whether it came from inflate or was inflated
   * elsewhere, for example by an activity that set the layout itself.
   */
  @NonNull
  public static ActivityLockAddWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it straight to the lines after it, skipping
    // the return. The block itself ends in a return, so reaching the code after it always means a
    // view was missing.
    missingId: {
      // Lookups run in a fixed order, the same as the fields, and stop at the first null. If both
      // btn_next and tv_net_name were absent, only btn_next would be reported, because the lookups
      // after it never run.
      id = R.id.autoRL_bottom_menu;
      AutoRelativeLayout autoRLBottomMenu = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id was not found under rootView; id still holds
      // R.id.autoRL_bottom_menu, so the error names this view.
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

      // The id here is content, with no prefix, and the field of the same name is the view found
      // under that id below rootView.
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
      // NormalTitleBar is looked up exactly like the standard widgets; the generic lookup returns
      // it already typed, so no cast appears here.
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

      id = R.id.tv_target_wifi_name_title;
      TextView tvTargetWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWifiNameTitle == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 41 views were found and the constructor call
      // below can run.
      id = R.id.tv_target_wifi_pwd_title;
      TextView tvTargetWifiPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWifiPwdTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be an AutoRelativeLayout; a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityLockAddWifiBinding((AutoRelativeLayout) rootView, autoRLBottomMenu,
          autoRLTopMenu, autoRlContent, autoRlDeviceId, autoRlDeviceWifiName, autoRlNet, autoRlNtb,
          autoRlSend, autoRlStep1Content, autoRlStep2Content, autoRlStep3Content, autoRlStep4Content,
          autoRlStep5Content, autoRlTargetWifiName, autoRlTargetWifiPwd, autoRlTop, btnNext,
          btnReGetTarget, btnReStart, content, etTargetWifiPwd, ntb, spinnerTargetWifiName, step1,
          step2, step3, step4, step5, tvConnectStatus, tvDeviceBodyId, tvDeviceIdTitle,
          tvDeviceWifiName, tvDeviceWifiNameTitle, tvNetName, tvNetTitle, tvSendStatus, tvStep1Tip,
          tvStep2ContentTitle, tvStep3ContentTitle, tvTargetWifiNameTitle, tvTargetWifiPwdTitle);
    }
    // Converts the numeric id left from the failed lookup into its resource name of the form
    // package:id/entry, so a missing tv_net_name yields a message ending in id/tv_net_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields and
    // need no null checks on its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
