/*
 * Binds the lock-user screen layout to typed fields: a root layout, a top-menu section, title-bar
 * and top containers, a content area, three menu entries and a NormalTitleBar. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child by ID in
 * turn and throws a NullPointerException that names the first ID it cannot find.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances exist only after bind has found all eight child views, so every public field is
 * non-null.
 */
public final class ActivityLockUserBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRLTopMenu;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout content;

  @NonNull
  public final AutoRelativeLayout menuFp;

  @NonNull
  public final AutoRelativeLayout menuIc;

  @NonNull
  public final AutoRelativeLayout menuPwd;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Private, and called only from bind once every lookup has succeeded.
   */
  private ActivityLockUserBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRLTopMenu, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout content,
      @NonNull AutoRelativeLayout menuFp, @NonNull AutoRelativeLayout menuIc,
      @NonNull AutoRelativeLayout menuPwd, @NonNull NormalTitleBar ntb) {
    this.rootView = rootView;
    this.autoRLTopMenu = autoRLTopMenu;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.content = content;
    this.menuFp = menuFp;
    this.menuIc = menuIc;
    this.menuPwd = menuPwd;
    this.ntb = ntb;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's LayoutParams for
    // that parent without adding it. Adding happens separately below, only on request.
    View root = inflater.inflate(R.layout.activity_lock_user, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockUserBinding bind(@NonNull View rootView) {
    // Tracks the current lookup ID so that the code after the labeled block can report which view
    // was absent.
    int id;
    // A null result at any step breaks out here, skipping construction and going to the exception.
    // Lookups run in declaration order, so only the first missing ID is reported.
    missingId: {
      id = R.id.autoRL_top_menu;
      AutoRelativeLayout autoRLTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRLTopMenu == null) {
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

      id = R.id.content;
      AutoRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menu_fp;
      AutoRelativeLayout menuFp = ViewBindings.findChildViewById(rootView, id);
      if (menuFp == null) {
        break missingId;
      }

      id = R.id.menu_ic;
      AutoRelativeLayout menuIc = ViewBindings.findChildViewById(rootView, id);
      if (menuIc == null) {
        break missingId;
      }

      id = R.id.menu_pwd;
      AutoRelativeLayout menuPwd = ViewBindings.findChildViewById(rootView, id);
      if (menuPwd == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not an AutoRelativeLayout throws a
      // ClassCastException here even when every child was found.
      return new ActivityLockUserBinding((AutoRelativeLayout) rootView, autoRLTopMenu, autoRlNtb,
          autoRlTop, content, menuFp, menuIc, menuPwd, ntb);
    }
    // Turns the numeric ID into its readable "package:id/name" form. For example, a missing
    // menu_ic entry produces a message ending in ":id/menu_ic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
