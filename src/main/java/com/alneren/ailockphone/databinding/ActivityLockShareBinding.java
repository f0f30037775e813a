/*
 * Binds the views of the activity_lock_share layout to typed fields, so callers reach each widget
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on an already inflated view. bind resolves
 * each required child id in a fixed sequence and throws as soon as one is absent, so a constructed
 * binding never holds a null view. All fields are final and set once in the private constructor,
 * and rlRoot is the same object that getRoot returns.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Instances come only from bind, since the constructor is private, and each field keeps the view
 * found at construction.
 */
public final class ActivityLockShareBinding implements ViewBinding {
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
  public final AutoRelativeLayout autoRlPwd;

  @NonNull
  public final AutoRelativeLayout autoRlRePwd;

  @NonNull
  public final AutoRelativeLayout autoRlRegisterDown;

  @NonNull
  public final AutoRelativeLayout autoRlRegisterUp;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etReNewPwd;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Not looked up by id: bind takes it by casting the root itself, so it is identical to rootView
   * and can never trigger the missing-id error.
   */
  @NonNull
  public final AutoRelativeLayout rlRoot;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Receives views that bind has already checked for null and does no checks of its own, so the
   * non-null guarantee on the fields rests on bind being the only caller.
   */
  private ActivityLockShareBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout autoLLToLogin, @NonNull AutoRelativeLayout autoRlAccount,
      @NonNull AutoRelativeLayout autoRlCode, @NonNull AutoRelativeLayout autoRlEtCode,
      @NonNull AutoRelativeLayout autoRlGetCode, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlPwd, @NonNull AutoRelativeLayout autoRlRePwd,
      @NonNull AutoRelativeLayout autoRlRegisterDown,
      @NonNull AutoRelativeLayout autoRlRegisterUp, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btRegister, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull EditText etReNewPwd, @NonNull NormalTitleBar ntb,
      @NonNull AutoRelativeLayout rlRoot, @NonNull TextView tvGetCode,
      @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.autoLLToLogin = autoLLToLogin;
    this.autoRlAccount = autoRlAccount;
    this.autoRlCode = autoRlCode;
    this.autoRlEtCode = autoRlEtCode;
    this.autoRlGetCode = autoRlGetCode;
    this.autoRlNtb = autoRlNtb;
    this.autoRlPwd = autoRlPwd;
    this.autoRlRePwd = autoRlRePwd;
    this.autoRlRegisterDown = autoRlRegisterDown;
    this.autoRlRegisterUp = autoRlRegisterUp;
    this.autoRlTop = autoRlTop;
    this.btRegister = btRegister;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etReNewPwd = etReNewPwd;
    this.ntb = ntb;
    this.rlRoot = rlRoot;
    this.tvGetCode = tvGetCode;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root gets no layout params from a parent
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build layout params for
    // the root, and attaching by hand below means bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_lock_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.autoLL_to_login;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but a different class fails with ClassCastException rather than the missing-id error.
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

      id = R.id.autoRl_pwd;
      AutoRelativeLayout autoRlPwd = ViewBindings.findChildViewById(rootView, id);
      if (autoRlPwd == null) {
        break missingId;
      }

      id = R.id.autoRl_re_pwd;
      AutoRelativeLayout autoRlRePwd = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRePwd == null) {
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

      // Lookups run in field order, so when several ids are absent the message names only the
      // first: with both bt_register and et_code absent, it reports bt_register.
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_re_new_pwd;
      EditText etReNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etReNewPwd == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not an AutoRelativeLayout, and it runs
      // before tv_get_code is checked, so a wrong root type is reported ahead of the later missing
      // ids.
      AutoRelativeLayout rlRoot = (AutoRelativeLayout) rootView;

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

      // Reached only when all 19 lookups returned views; rootView is passed both as the root and
      // as rlRoot.
      return new ActivityLockShareBinding((AutoRelativeLayout) rootView, autoLLToLogin,
          autoRlAccount, autoRlCode, autoRlEtCode, autoRlGetCode, autoRlNtb, autoRlPwd, autoRlRePwd,
          autoRlRegisterDown, autoRlRegisterUp, autoRlTop, btRegister, etAccount, etCode, etPwd,
          etReNewPwd, ntb, rlRoot, tvGetCode, tvToLogin);
    }
    // getResourceName turns the numeric id into its full resource name so the exception identifies
    // the missing view, and it throws Resources.NotFoundException itself if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch by type must catch
    // that class when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
