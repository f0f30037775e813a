/*
 * Inflates or wraps the add-user layout and exposes its views as typed fields: a root layout that
 * is also exposed as rlRoot, nested layout sections, a title bar, user-name and password
 * EditTexts, a RadioGroup with admin and common RadioButtons, an authority title and an add
 * button. Both inflate overloads create the view tree and hand it to bind. bind looks up each
 * child by ID in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws with the name of the first ID it could not find.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds direct references to the layout's views, so callers need no findViewById calls. Every
 * field is final and is set once, in the constructor.
 */
public final class ActivityLockUserAddBinding implements ViewBinding {
  /**
   * Same object as rlRoot, because bind passes the cast root view in both places.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlLoginDown;

  @NonNull
  public final AutoRelativeLayout autoRlLoginUp;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUserName;

  @NonNull
  public final AutoRelativeLayout autoRlUserPwd;

  @NonNull
  public final Button btAddUser;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final RadioButton rbAdmin;

  @NonNull
  public final RadioButton rbCommon;

  @NonNull
  public final RadioGroup rgAuthority;

  @NonNull
  public final AutoRelativeLayout rlRoot;

  @NonNull
  public final TextView tvAuthorityTitle;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivityLockUserAddBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlLoginDown, @NonNull AutoRelativeLayout autoRlLoginUp,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull AutoRelativeLayout autoRlUserName, @NonNull AutoRelativeLayout autoRlUserPwd,
      @NonNull Button btAddUser, @NonNull EditText etUserName, @NonNull EditText etUserPwd,
      @NonNull NormalTitleBar ntb, @NonNull RadioButton rbAdmin, @NonNull RadioButton rbCommon,
      @NonNull RadioGroup rgAuthority, @NonNull AutoRelativeLayout rlRoot,
      @NonNull TextView tvAuthorityTitle) {
    this.rootView = rootView;
    this.autoRlLoginDown = autoRlLoginDown;
    this.autoRlLoginUp = autoRlLoginUp;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.autoRlUserName = autoRlUserName;
    this.autoRlUserPwd = autoRlUserPwd;
    this.btAddUser = btAddUser;
    this.etUserName = etUserName;
    this.etUserPwd = etUserPwd;
    this.ntb = ntb;
    this.rbAdmin = rbAdmin;
    this.rbCommon = rbCommon;
    this.rgAuthority = rgAuthority;
    this.rlRoot = rlRoot;
    this.tvAuthorityTitle = tvAuthorityTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it, but
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_lock_user_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout that lacks a required ID fails here in the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityLockUserAddBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, jumping
    // straight to the error reporting below it.
    missingId: {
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

      id = R.id.autoRl_user_name;
      AutoRelativeLayout autoRlUserName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUserName == null) {
        break missingId;
      }

      id = R.id.autoRl_user_pwd;
      AutoRelativeLayout autoRlUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUserPwd == null) {
        break missingId;
      }

      id = R.id.bt_add_user;
      Button btAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btAddUser == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      EditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rb_admin;
      RadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbAdmin == null) {
        break missingId;
      }

      id = R.id.rb_common;
      RadioButton rbCommon = ViewBindings.findChildViewById(rootView, id);
      if (rbCommon == null) {
        break missingId;
      }

      id = R.id.rg_authority;
      RadioGroup rgAuthority = ViewBindings.findChildViewById(rootView, id);
      if (rgAuthority == null) {
        break missingId;
      }

      // Not looked up, because it is the root itself. If rootView is not an AutoRelativeLayout,
      // this cast throws a ClassCastException before the remaining lookup runs.
      AutoRelativeLayout rlRoot = (AutoRelativeLayout) rootView;

      id = R.id.tv_authority_title;
      TextView tvAuthorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityTitle == null) {
        break missingId;
      }

      return new ActivityLockUserAddBinding((AutoRelativeLayout) rootView, autoRlLoginDown,
          autoRlLoginUp, autoRlNtb, autoRlTop, autoRlUserName, autoRlUserPwd, btAddUser, etUserName,
          etUserPwd, ntb, rbAdmin, rbCommon, rgAuthority, rlRoot, tvAuthorityTitle);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing add button yields a
    // message ending in the package name followed by ":id/bt_add_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
