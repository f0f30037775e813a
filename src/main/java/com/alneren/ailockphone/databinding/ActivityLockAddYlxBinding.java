/*
 * Binds the widgets of one inflated screen layout to typed final fields, so callers reach each
 * view directly instead of searching the tree again. The two inflate overloads build the view
 * tree, attach it to a parent if asked, and pass its root to bind. bind looks up every required
 * child id in a fixed order and constructs the binding only when all of them are found. A missing
 * view stops binding with a NullPointerException naming the resource; otherwise the object just
 * holds view references set once in the private constructor.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances exist only through bind, so every public field is non-null and points into the same
 * view tree as getRoot. The fields are final; replacing a view in the hierarchy later does not
 * update them.
 */
public final class ActivityLockAddYlxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to AutoRelativeLayout,
   * so the layout's top element must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRLBottomMenu;

  /**
   * The only container here declared as AutoLinearLayout; changing its tag in the layout to
   * another type breaks the cast in bind at run time, not at compile time.
   */
  @NonNull
  public final AutoLinearLayout autoRLTopMenu;

  @NonNull
  public final AutoRelativeLayout autoRlCommType;

  /**
   * Unlike the other rows there is no matching value or title TextView field for this container,
   * so code touching it works on the container itself.
   */
  @NonNull
  public final AutoRelativeLayout autoRlDeviceHid;

  @NonNull
  public final AutoRelativeLayout autoRlDeviceKey;

  @NonNull
  public final AutoRelativeLayout autoRlDeviceType;

  @NonNull
  public final AutoRelativeLayout autoRlFrontHw;

  @NonNull
  public final AutoRelativeLayout autoRlFrontSw;

  @NonNull
  public final AutoRelativeLayout autoRlLockCaseHw;

  @NonNull
  public final AutoRelativeLayout autoRlLockCaseSw;

  @NonNull
  public final AutoRelativeLayout autoRlLockId;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRearHw;

  @NonNull
  public final AutoRelativeLayout autoRlRearSw;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton imgBtScan;

  /**
   * Typed as the shared common-widget title bar; bind looks it up by R.id.ntb, separate from the
   * autoRlNtb container field above.
   */
  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final AutoRelativeLayout scanResultContent;

  /**
   * The title paired with this value view is tvDeviceKeyTitle, so the value and title names do not
   * follow the same stem as the other rows.
   */
  @NonNull
  public final TextView tvBodyKey;

  @NonNull
  public final TextView tvCommType;

  @NonNull
  public final TextView tvCommTypeTitle;

  @NonNull
  public final TextView tvDeviceKeyTitle;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceTypeTitle;

  @NonNull
  public final TextView tvFrontHw;

  @NonNull
  public final TextView tvFrontHwTitle;

  @NonNull
  public final TextView tvFrontSw;

  @NonNull
  public final TextView tvFrontSwTitle;

  @NonNull
  public final TextView tvLockCaseHw;

  @NonNull
  public final TextView tvLockCaseHwTitle;

  @NonNull
  public final TextView tvLockCaseSw;

  @NonNull
  public final TextView tvLockCaseSwTitle;

  @NonNull
  public final TextView tvLockId;

  @NonNull
  public final TextView tvLockIdTitle;

  @NonNull
  public final TextView tvRearHw;

  @NonNull
  public final TextView tvRearHwTitle;

  @NonNull
  public final TextView tvRearSw;

  @NonNull
  public final TextView tvRearSwTitle;

  /**
   * Private so the only caller is bind, which checks each argument for null first; the parameter
   * order must match the argument list in bind exactly.
   */
  private ActivityLockAddYlxBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRLBottomMenu, @NonNull AutoLinearLayout autoRLTopMenu,
      @NonNull AutoRelativeLayout autoRlCommType, @NonNull AutoRelativeLayout autoRlDeviceHid,
      @NonNull AutoRelativeLayout autoRlDeviceKey, @NonNull AutoRelativeLayout autoRlDeviceType,
      @NonNull AutoRelativeLayout autoRlFrontHw, @NonNull AutoRelativeLayout autoRlFrontSw,
      @NonNull AutoRelativeLayout autoRlLockCaseHw, @NonNull AutoRelativeLayout autoRlLockCaseSw,
      @NonNull AutoRelativeLayout autoRlLockId, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlRearHw, @NonNull AutoRelativeLayout autoRlRearSw,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull Button btnAdd,
      @NonNull ImageButton imgBtScan, @NonNull NormalTitleBar ntb,
      @NonNull AutoRelativeLayout scanResultContent, @NonNull TextView tvBodyKey,
      @NonNull TextView tvCommType, @NonNull TextView tvCommTypeTitle,
      @NonNull TextView tvDeviceKeyTitle, @NonNull TextView tvDeviceType,
      @NonNull TextView tvDeviceTypeTitle, @NonNull TextView tvFrontHw,
      @NonNull TextView tvFrontHwTitle, @NonNull TextView tvFrontSw,
      @NonNull TextView tvFrontSwTitle, @NonNull TextView tvLockCaseHw,
      @NonNull TextView tvLockCaseHwTitle, @NonNull TextView tvLockCaseSw,
      @NonNull TextView tvLockCaseSwTitle, @NonNull TextView tvLockId,
      @NonNull TextView tvLockIdTitle, @NonNull TextView tvRearHw,
      @NonNull TextView tvRearHwTitle, @NonNull TextView tvRearSw,
      @NonNull TextView tvRearSwTitle) {
    // Plain one-time assignments; nothing here validates types or nullness, which bind has already
    // done.
    this.rootView = rootView;
    this.autoRLBottomMenu = autoRLBottomMenu;
    this.autoRLTopMenu = autoRLTopMenu;
    this.autoRlCommType = autoRlCommType;
    this.autoRlDeviceHid = autoRlDeviceHid;
    this.autoRlDeviceKey = autoRlDeviceKey;
    this.autoRlDeviceType = autoRlDeviceType;
    this.autoRlFrontHw = autoRlFrontHw;
    this.autoRlFrontSw = autoRlFrontSw;
    this.autoRlLockCaseHw = autoRlLockCaseHw;
    this.autoRlLockCaseSw = autoRlLockCaseSw;
    this.autoRlLockId = autoRlLockId;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRearHw = autoRlRearHw;
    this.autoRlRearSw = autoRlRearSw;
    this.autoRlTop = autoRlTop;
    this.btnAdd = btnAdd;
    this.imgBtScan = imgBtScan;
    this.ntb = ntb;
    this.scanResultContent = scanResultContent;
    this.tvBodyKey = tvBodyKey;
    this.tvCommType = tvCommType;
    this.tvCommTypeTitle = tvCommTypeTitle;
    this.tvDeviceKeyTitle = tvDeviceKeyTitle;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceTypeTitle = tvDeviceTypeTitle;
    this.tvFrontHw = tvFrontHw;
    this.tvFrontHwTitle = tvFrontHwTitle;
    this.tvFrontSw = tvFrontSw;
    this.tvFrontSwTitle = tvFrontSwTitle;
    this.tvLockCaseHw = tvLockCaseHw;
    this.tvLockCaseHwTitle = tvLockCaseHwTitle;
    this.tvLockCaseSw = tvLockCaseSw;
    this.tvLockCaseSwTitle = tvLockCaseSwTitle;
    this.tvLockId = tvLockId;
    this.tvLockIdTitle = tvLockIdTitle;
    this.tvRearHw = tvRearHw;
    this.tvRearHwTitle = tvRearHwTitle;
    this.tvRearSw = tvRearSw;
    this.tvRearSwTitle = tvRearSwTitle;
  }

  /**
   * Returns the same view that was handed to bind, narrowed to AutoRelativeLayout; this is the
   * view the host should display.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is inflated without a parent's layout
   * params and the caller must attach it.
   */
  @NonNull
  public static ActivityLockAddYlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called
   * directly on it.
   */
  @NonNull
  public static ActivityLockAddYlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so root is the layout's own top view; a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_lock_add_ylx, parent, false);
    // Attaching is done by hand after inflation so that root, not the parent, is what gets bound
    // and returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs in both cases, so a layout missing any required id fails here during inflation
    // rather than later on first use.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById on rootView; any required view that is
   * absent makes the whole call fail, and there is no partial binding.
   */
  @NonNull
  public static ActivityLockAddYlxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labelled block has only one normal exit, the return at its end; every break jumps past
    // it to the error code with id still holding the id that was not found.
    missingId: {
      // Traced example: if autoRL_bottom_menu is found but autoRL_top_menu is not, id was last set
      // to R.id.autoRL_top_menu, so the error message names that resource and no later ids are
      // looked up.
      id = R.id.autoRL_bottom_menu;
      AutoRelativeLayout autoRLBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRLBottomMenu == null) {
        break missingId;
      }

      // The variable's declared type fixes the generic result type, so a view of another class
      // under this id gives ClassCastException here instead of null.
      id = R.id.autoRL_top_menu;
      AutoLinearLayout autoRLTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRLTopMenu == null) {
        break missingId;
      }

      id = R.id.autoRl_comm_type;
      AutoRelativeLayout autoRlCommType = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCommType == null) {
        break missingId;
      }

      id = R.id.autoRl_device_hid;
      AutoRelativeLayout autoRlDeviceHid = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDeviceHid == null) {
        break missingId;
      }

      id = R.id.autoRl_device_key;
      AutoRelativeLayout autoRlDeviceKey = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDeviceKey == null) {
        break missingId;
      }

      id = R.id.autoRl_device_type;
      AutoRelativeLayout autoRlDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDeviceType == null) {
        break missingId;
      }

      id = R.id.autoRl_front_hw;
      AutoRelativeLayout autoRlFrontHw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontHw == null) {
        break missingId;
      }

      id = R.id.autoRl_front_sw;
      AutoRelativeLayout autoRlFrontSw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontSw == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_case_hw;
      AutoRelativeLayout autoRlLockCaseHw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockCaseHw == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_case_sw;
      AutoRelativeLayout autoRlLockCaseSw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockCaseSw == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_id;
      AutoRelativeLayout autoRlLockId = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockId == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_hw;
      AutoRelativeLayout autoRlRearHw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearHw == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_sw;
      AutoRelativeLayout autoRlRearSw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearSw == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_bt_scan;
      ImageButton imgBtScan = ViewBindings.findChildViewById(rootView, id);
      if (imgBtScan == null) {
        break missingId;
      }

      // The lookup is by id alone; if the layout declares a different widget class under this id,
      // the cast implied by the variable type fails before the null check runs.
      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // Fetched like the others even though it holds scan output; it must be present in the layout
      // at bind time even if hidden.
      id = R.id.scan_result_content;
      AutoRelativeLayout scanResultContent = ViewBindings.findChildViewById(rootView, id);
      if (scanResultContent == null) {
        break missingId;
      }

      // Value view for the row whose title is tvDeviceKeyTitle, checked before the remaining value
      // and title pairs.
      id = R.id.tv_body_key;
      TextView tvBodyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyKey == null) {
        break missingId;
      }

      id = R.id.tv_comm_type;
      TextView tvCommType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommType == null) {
        break missingId;
      }

      id = R.id.tv_comm_type_title;
      TextView tvCommTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_key_title;
      TextView tvDeviceKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceKeyTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_type_title;
      TextView tvDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_front_hw;
      TextView tvFrontHw = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHw == null) {
        break missingId;
      }

      id = R.id.tv_front_hw_title;
      TextView tvFrontHwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHwTitle == null) {
        break missingId;
      }

      id = R.id.tv_front_sw;
      TextView tvFrontSw = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontSw == null) {
        break missingId;
      }

      id = R.id.tv_front_sw_title;
      TextView tvFrontSwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontSwTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_hw;
      TextView tvLockCaseHw = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseHw == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_hw_title;
      TextView tvLockCaseHwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseHwTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_sw;
      TextView tvLockCaseSw = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseSw == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_sw_title;
      TextView tvLockCaseSwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseSwTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_id;
      TextView tvLockId = ViewBindings.findChildViewById(rootView, id);
      if (tvLockId == null) {
        break missingId;
      }

      id = R.id.tv_lock_id_title;
      TextView tvLockIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_rear_hw;
      TextView tvRearHw = ViewBindings.findChildViewById(rootView, id);
      if (tvRearHw == null) {
        break missingId;
      }

      id = R.id.tv_rear_hw_title;
      TextView tvRearHwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRearHwTitle == null) {
        break missingId;
      }

      id = R.id.tv_rear_sw;
      TextView tvRearSw = ViewBindings.findChildViewById(rootView, id);
      if (tvRearSw == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means all views in the list were found.
      id = R.id.tv_rear_sw_title;
      TextView tvRearSwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRearSwTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is an AutoRelativeLayout. Arguments are matched
      // by position, and many share a type, so swapping two of them still compiles but binds the
      // fields to the wrong views.
      return new ActivityLockAddYlxBinding((AutoRelativeLayout) rootView, autoRLBottomMenu,
          autoRLTopMenu, autoRlCommType, autoRlDeviceHid, autoRlDeviceKey, autoRlDeviceType,
          autoRlFrontHw, autoRlFrontSw, autoRlLockCaseHw, autoRlLockCaseSw, autoRlLockId,
          autoRlNtb, autoRlRearHw, autoRlRearSw, autoRlTop, btnAdd, imgBtScan, ntb,
          scanResultContent, tvBodyKey, tvCommType, tvCommTypeTitle, tvDeviceKeyTitle, tvDeviceType,
          tvDeviceTypeTitle, tvFrontHw, tvFrontHwTitle, tvFrontSw, tvFrontSwTitle, tvLockCaseHw,
          tvLockCaseHwTitle, tvLockCaseSw, tvLockCaseSwTitle, tvLockId, tvLockIdTitle, tvRearHw,
          tvRearHwTitle, tvRearSw, tvRearSwTitle);
    }
    // Reached only through a break; the stored id is turned into its full resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers of inflate or bind get
    // no checked signal and the exception reaches the host if not caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
