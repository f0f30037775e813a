/*
 * Binds the activity_register layout's twenty-two named views to typed final fields: text inputs,
 * a button, a SmoothCheckBox, text views and the layouts that group them. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up twenty-one children by
 * ID in a fixed order and takes rlRoot straight from the root. Any missing child stops the lookups
 * and throws, so a returned object has no null field. rootView and rlRoot end up as the same
 * AutoRelativeLayout.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.view.SmoothCheckBox;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root as returned by getRoot; the same object is also exposed publicly as rlRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout autoLLToLogin;

  @NonNull
  public final AutoRelativeLayout autoRlAccount;

  @NonNull
  public final AutoRelativeLayout autoRlCode;

  @NonNull
  public final AutoRelativeLayout autoRlEtCode;

  @NonNull
  public final AutoRelativeLayout autoRlGetCode;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRegisterDown;

  @NonNull
  public final AutoRelativeLayout autoRlRegisterUp;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUserName;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout llScb;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final AutoRelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlScb;

  /**
   * Check box of the app's own SmoothCheckBox type, found under the scb ID; bind needs the view
   * with that ID to be of that type.
   */
  @NonNull
  public final SmoothCheckBox scb;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvXy;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityRegisterBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout autoLLToLogin, @NonNull AutoRelativeLayout autoRlAccount,
      @NonNull AutoRelativeLayout autoRlCode, @NonNull AutoRelativeLayout autoRlEtCode,
      @NonNull AutoRelativeLayout autoRlGetCode, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlRegisterDown,
      @NonNull AutoRelativeLayout autoRlRegisterUp, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull AutoRelativeLayout autoRlUserName, @NonNull Button btRegister,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etUserName,
      @NonNull LinearLayout llScb, @NonNull NormalTitleBar ntb,
      @NonNull AutoRelativeLayout rlRoot, @NonNull RelativeLayout rlScb,
      @NonNull SmoothCheckBox scb, @NonNull TextView tvGetCode, @NonNull TextView tvToLogin,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.autoLLToLogin = autoLLToLogin;
    this.autoRlAccount = autoRlAccount;
    this.autoRlCode = autoRlCode;
    this.autoRlEtCode = autoRlEtCode;
    this.autoRlGetCode = autoRlGetCode;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRegisterDown = autoRlRegisterDown;
    this.autoRlRegisterUp = autoRlRegisterUp;
    this.autoRlTop = autoRlTop;
    this.autoRlUserName = autoRlUserName;
    this.btRegister = btRegister;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etUserName = etUserName;
    this.llScb = llScb;
    this.ntb = ntb;
    this.rlRoot = rlRoot;
    this.rlScb = rlScb;
    this.scb = scb;
    this.tvGetCode = tvGetCode;
    this.tvToLogin = tvToLogin;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching happens only through the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere, as long as the tree holds every required ID and the
   * root is an AutoRelativeLayout.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below; id is assigned before each lookup, so it names the failing view.
    missingId: {
      // Lookups run in field order; if several views are missing, only the first one in this order
      // is reported.
      id = R.id.autoLL_to_login;
      AutoLinearLayout autoLLToLogin = ViewBindings.findChildViewById(rootView, id);
      if (autoLLToLogin == null) {
        break missingId;
      }

      id = R.id.autoRl_account;
      AutoRelativeLayout autoRlAccount = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAccount == null) {
        break missingId;
      }

      id = R.id.autoRl_code;
      AutoRelativeLayout autoRlCode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCode == null) {
        break missingId;
      }

      id = R.id.autoRl_et_code;
      AutoRelativeLayout autoRlEtCode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEtCode == null) {
        break missingId;
      }

      id = R.id.autoRl_get_code;
      AutoRelativeLayout autoRlGetCode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlGetCode == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_register_down;
      AutoRelativeLayout autoRlRegisterDown = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRegisterDown == null) {
        break missingId;
      }

      id = R.id.autoRl_register_up;
      AutoRelativeLayout autoRlRegisterUp = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRegisterUp == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.autoRl_user_name;
      AutoRelativeLayout autoRlUserName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUserName == null) {
        break missingId;
      }

      id = R.id.bt_register;
      Button btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_scb;
      LinearLayout llScb = ViewBindings.findChildViewById(rootView, id);
      if (llScb == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // The root is not searched for by ID, because ViewBindings.findChildViewById skips the view
      // it is given and searches only below it; this cast throws ClassCastException if the root is
      // not an AutoRelativeLayout.
      AutoRelativeLayout rlRoot = (AutoRelativeLayout) rootView;

      id = R.id.rl_scb;
      RelativeLayout rlScb = ViewBindings.findChildViewById(rootView, id);
      if (rlScb == null) {
        break missingId;
      }

      // The generic lookup result is cast to SmoothCheckBox on assignment, so a view of another
      // class under this ID throws ClassCastException here.
      id = R.id.scb;
      SmoothCheckBox scb = ViewBindings.findChildViewById(rootView, id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null; rootView is cast again and
      // passed twice, once as the root and once as rlRoot.
      return new ActivityRegisterBinding((AutoRelativeLayout) rootView, autoLLToLogin,
          autoRlAccount, autoRlCode, autoRlEtCode, autoRlGetCode, autoRlNtb, autoRlRegisterDown,
          autoRlRegisterUp, autoRlTop, autoRlUserName, btRegister, etAccount, etCode, etUserName,
          llScb, ntb, rlRoot, rlScb, scb, tvGetCode, tvToLogin, tvXy);
    }
    // Example: if et_code is absent but the twelve views looked up before it exist, id equals
    // R.id.et_code here and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
