/*
 * Wraps a view tree inflated from R.layout.activity_find_pwd and exposes its views as non-null
 * final fields, with the root kept privately for getRoot. Instances come only from the static
 * methods. Both inflate overloads build the tree and pass it to bind. bind looks up each view by
 * id beneath the root and only then calls the private constructor. A binding therefore exists only
 * when every required view was found; otherwise the first missing id ends the call with a
 * NullPointerException naming it.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityFindPwdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in rlRoot.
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
  public final AutoRelativeLayout autoRlFindPwdDown;

  @NonNull
  public final AutoRelativeLayout autoRlFindPwdUp;

  @NonNull
  public final AutoRelativeLayout autoRlGetCode;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlPwd;

  @NonNull
  public final AutoRelativeLayout autoRlRePwd;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btFindPwd;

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
   * Not found by id: bind fills it with rootView itself, so it and getRoot() are the same
   * instance.
   */
  @NonNull
  public final AutoRelativeLayout rlRoot;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Private so that instances come only from bind, which passes a view for every parameter after
   * checking each one for null.
   */
  private ActivityFindPwdBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlAccount, @NonNull AutoRelativeLayout autoRlCode,
      @NonNull AutoRelativeLayout autoRlEtCode, @NonNull AutoRelativeLayout autoRlFindPwdDown,
      @NonNull AutoRelativeLayout autoRlFindPwdUp, @NonNull AutoRelativeLayout autoRlGetCode,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlPwd,
      @NonNull AutoRelativeLayout autoRlRePwd, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btFindPwd, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull EditText etReNewPwd, @NonNull NormalTitleBar ntb,
      @NonNull AutoRelativeLayout rlRoot, @NonNull TextView tvGetCode, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.autoRlAccount = autoRlAccount;
    this.autoRlCode = autoRlCode;
    this.autoRlEtCode = autoRlEtCode;
    this.autoRlFindPwdDown = autoRlFindPwdDown;
    this.autoRlFindPwdUp = autoRlFindPwdUp;
    this.autoRlGetCode = autoRlGetCode;
    this.autoRlNtb = autoRlNtb;
    this.autoRlPwd = autoRlPwd;
    this.autoRlRePwd = autoRlRePwd;
    this.autoRlTop = autoRlTop;
    this.btFindPwd = btFindPwd;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etReNewPwd = etReNewPwd;
    this.ntb = ntb;
    this.rlRoot = rlRoot;
    this.tvGetCode = tvGetCode;
    this.tvToLogin = tvToLogin;
  }

  /**
   * Returns the exact object given to bind, already typed as AutoRelativeLayout.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a parent and is returned detached.
   */
  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // which bind needs. Passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    // Attaching is done by hand afterwards, so a true flag needs a non-null parent to add to.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent by this point, so a bind failure leaves it attached even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view whose own class is AutoRelativeLayout and whose descendants carry every
   * expected id. For example, a root lacking only tv_to_login passes every earlier lookup and then
   * fails with that id named.
   */
  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block without reaching the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.autoRl_account;
      // findChildViewById is generic, so a view under this id but of another class fails on
      // assignment with ClassCastException, not with the missing-view error.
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

      id = R.id.autoRl_find_pwd_down;
      AutoRelativeLayout autoRlFindPwdDown = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFindPwdDown == null) {
        break missingId;
      }

      id = R.id.autoRl_find_pwd_up;
      AutoRelativeLayout autoRlFindPwdUp = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFindPwdUp == null) {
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

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.bt_find_pwd;
      Button btFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (btFindPwd == null) {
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

      // The root is cast rather than searched for. A root of another class throws
      // ClassCastException here, and only after every earlier lookup has succeeded.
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

      // Reached only when every lookup returned non-null, which is what allows every field to be
      // declared @NonNull.
      return new ActivityFindPwdBinding((AutoRelativeLayout) rootView, autoRlAccount, autoRlCode,
          autoRlEtCode, autoRlFindPwdDown, autoRlFindPwdUp, autoRlGetCode, autoRlNtb, autoRlPwd,
          autoRlRePwd, autoRlTop, btFindPwd, etAccount, etCode, etPwd, etReNewPwd, ntb, rlRoot,
          tvGetCode, tvToLogin);
    }
    // getResourceName returns the full package:type/entry name, so a missing et_code shows up
    // ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so only one id is named even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
