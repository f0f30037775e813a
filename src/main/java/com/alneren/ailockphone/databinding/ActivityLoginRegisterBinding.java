/*
 * Binds the views of the activity_login_register layout to eighteen typed final fields, so callers
 * can use them without looking them up again. It follows the same shape as ActivityLoginBinding in
 * this document but has no tvToRegister field. The inflate methods create the tree and pass its
 * root to bind, which resolves seventeen views by id, takes rlRoot from the root itself, and
 * throws at the first failed lookup. A returned binding therefore never has a null field.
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

public final class ActivityLoginRegisterBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot() and typed so that callers need no cast.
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
   * Refers to the same object as rootView, not to a separate child view.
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
  public final TextView tvXy;

  /**
   * Private so that every instance passes through the checks in bind first.
   */
  private ActivityLoginRegisterBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlAccount, @NonNull AutoRelativeLayout autoRlCode,
      @NonNull AutoRelativeLayout autoRlEtCode, @NonNull AutoRelativeLayout autoRlGetCode,
      @NonNull AutoRelativeLayout autoRlLoginDown, @NonNull AutoRelativeLayout autoRlLoginUp,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btLogin, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull LinearLayout llScb, @NonNull NormalTitleBar ntb, @NonNull AutoRelativeLayout rlRoot,
      @NonNull RelativeLayout rlScb, @NonNull SmoothCheckBox scb, @NonNull TextView tvGetCode,
      @NonNull TextView tvXy) {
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
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent; attaching is
    // handled below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException, because parent
    // is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Assigning id before each search means a break leaves id naming the failed view, which the
    // code after this block turns into the exception message.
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

      // Assigned by casting the root, with no lookup and no change to id, so a wrong root type
      // throws ClassCastException after the thirteen earlier lookups instead of the missing-view
      // error.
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

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The root is cast again, so rootView and rlRoot are passed as the same reference.
      return new ActivityLoginRegisterBinding((AutoRelativeLayout) rootView, autoRlAccount,
          autoRlCode, autoRlEtCode, autoRlGetCode, autoRlLoginDown, autoRlLoginUp, autoRlNtb,
          autoRlTop, btLogin, etAccount, etCode, llScb, ntb, rlRoot, rlScb, scb, tvGetCode, tvXy);
    }
    // Example: if only tv_xy is absent, all sixteen earlier lookups pass and the last one breaks
    // with id set to R.id.tv_xy. The exception then reports a name of the form package:id/tv_xy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
