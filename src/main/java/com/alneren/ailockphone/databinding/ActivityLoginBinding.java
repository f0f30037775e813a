/*
 * Binds the views of the activity_login layout to nineteen typed final fields, so callers can
 * reach them without repeating id lookups. Both inflate methods build the tree and hand its root
 * to bind, and bind can also be called directly on an inflated root. bind finds eighteen views by
 * id in a fixed order and takes rlRoot from the root view itself. It throws at the first failed
 * lookup, so a binding it returns always has every field filled.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot() with its own type so that callers need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlAccount;

  @NonNull
  public final AutoRelativeLayout autoRlCode;

  @NonNull
  public final AutoRelativeLayout autoRlEtCode;

  @NonNull
  public final AutoRelativeLayout autoRlGetCode;

  @NonNull
  public final AutoRelativeLayout autoRlLoginDown;

  @NonNull
  public final AutoRelativeLayout autoRlLoginUp;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llScb;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Holds the same object as rootView, so rlRoot and getRoot() can be used interchangeably.
   */
  @NonNull
  public final AutoRelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlScb;

  @NonNull
  public final SmoothCheckBox scb;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final TextView tvXy;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * checked.
   */
  private ActivityLoginBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlAccount, @NonNull AutoRelativeLayout autoRlCode,
      @NonNull AutoRelativeLayout autoRlEtCode, @NonNull AutoRelativeLayout autoRlGetCode,
      @NonNull AutoRelativeLayout autoRlLoginDown, @NonNull AutoRelativeLayout autoRlLoginUp,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btLogin, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull LinearLayout llScb, @NonNull NormalTitleBar ntb, @NonNull AutoRelativeLayout rlRoot,
      @NonNull RelativeLayout rlScb, @NonNull SmoothCheckBox scb, @NonNull TextView tvGetCode,
      @NonNull TextView tvToRegister, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.autoRlAccount = autoRlAccount;
    this.autoRlCode = autoRlCode;
    this.autoRlEtCode = autoRlEtCode;
    this.autoRlGetCode = autoRlGetCode;
    this.autoRlLoginDown = autoRlLoginDown;
    this.autoRlLoginUp = autoRlLoginUp;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.llScb = llScb;
    this.ntb = ntb;
    this.rlRoot = rlRoot;
    this.rlScb = rlScb;
    this.scb = scb;
    this.tvGetCode = tvGetCode;
    this.tvToRegister = tvToRegister;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, because inflate would
    // otherwise return the parent, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent throws NullPointerException here, since parent is
    // dereferenced unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the failing view for the message
    // after the block; the constructor call is reached only if every lookup succeeds.
    missingId: {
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

      id = R.id.autoRl_login_down;
      AutoRelativeLayout autoRlLoginDown = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLoginDown == null) {
        break missingId;
      }

      id = R.id.autoRl_login_up;
      AutoRelativeLayout autoRlLoginUp = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLoginUp == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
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

      // Taken by casting the root instead of searching, and id is not reassigned for it, so it can
      // never be reported as a missing view. If the root has another type, the cast throws
      // ClassCastException, but only after the thirteen lookups above it have passed.
      AutoRelativeLayout rlRoot = (AutoRelativeLayout) rootView;

      id = R.id.rl_scb;
      RelativeLayout rlScb = ViewBindings.findChildViewById(rootView, id);
      if (rlScb == null) {
        break missingId;
      }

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

      id = R.id.tv_to_register;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The root is cast again here, and rlRoot is the same reference, so two constructor
      // arguments point to one view.
      return new ActivityLoginBinding((AutoRelativeLayout) rootView, autoRlAccount, autoRlCode,
          autoRlEtCode, autoRlGetCode, autoRlLoginDown, autoRlLoginUp, autoRlNtb, autoRlTop, btLogin,
          etAccount, etCode, llScb, ntb, rlRoot, rlScb, scb, tvGetCode, tvToRegister, tvXy);
    }
    // Example: if et_code is absent, the ten lookups from autoRl_account through et_account pass
    // and id holds R.id.et_code at the break. The exception names a resource of the form
    // package:id/et_code, and ll_scb through tv_xy are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
