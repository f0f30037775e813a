/*
 * Holds typed references to the views of the activity_about layout, so callers need no
 * findViewById calls. The inflate overloads create the layout and hand its root to bind. bind
 * looks up fifteen required child views by id in a fixed order and throws on the first one that is
 * absent. The private constructor only stores what bind found. Every reference is final and fixed
 * once bind returns, and getRoot gives back the AutoRelativeLayout that bind was given.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to AutoRelativeLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlBusiness;

  @NonNull
  public final AutoRelativeLayout autoRlMyInfo;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRb;

  @NonNull
  public final AutoRelativeLayout autoRlService;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlWebsite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvAboutBusiness;

  @NonNull
  public final TextView tvAboutService;

  @NonNull
  public final TextView tvAboutWebsite;

  @NonNull
  public final View viewBusiness;

  @NonNull
  public final View viewService;

  @NonNull
  public final View viewWebsite;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAboutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlBusiness, @NonNull AutoRelativeLayout autoRlMyInfo,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlRb,
      @NonNull AutoRelativeLayout autoRlService, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull AutoRelativeLayout autoRlWebsite, @NonNull ImageView ivLogo,
      @NonNull NormalTitleBar ntb, @NonNull TextView tvAboutBusiness,
      @NonNull TextView tvAboutService, @NonNull TextView tvAboutWebsite,
      @NonNull View viewBusiness, @NonNull View viewService, @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.autoRlBusiness = autoRlBusiness;
    this.autoRlMyInfo = autoRlMyInfo;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRb = autoRlRb;
    this.autoRlService = autoRlService;
    this.autoRlTop = autoRlTop;
    this.autoRlWebsite = autoRlWebsite;
    this.ivLogo = ivLogo;
    this.ntb = ntb;
    this.tvAboutBusiness = tvAboutBusiness;
    this.tvAboutService = tvAboutService;
    this.tvAboutWebsite = tvAboutWebsite;
    this.viewBusiness = viewBusiness;
    this.viewService = viewService;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: with true it would return parent instead of the
    // inflated layout, and bind would then search the wrong view. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each id is stored before its lookup, so after a break it still names the view that failed.
    // For example, if autoRl_business is found but autoRl_my_info is not, the block stops at the
    // second lookup and the message names autoRl_my_info.
    missingId: {
      id = R.id.autoRl_business;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup or no match exists.
      AutoRelativeLayout autoRlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (autoRlBusiness == null) {
        break missingId;
      }

      id = R.id.autoRl_my_info;
      AutoRelativeLayout autoRlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMyInfo == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_rb;
      AutoRelativeLayout autoRlRb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRb == null) {
        break missingId;
      }

      id = R.id.autoRl_service;
      AutoRelativeLayout autoRlService = ViewBindings.findChildViewById(rootView, id);
      if (autoRlService == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.autoRl_website;
      AutoRelativeLayout autoRlWebsite = ViewBindings.findChildViewById(rootView, id);
      if (autoRlWebsite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.tv_about_business;
      TextView tvAboutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutBusiness == null) {
        break missingId;
      }

      id = R.id.tv_about_service;
      TextView tvAboutService = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutService == null) {
        break missingId;
      }

      id = R.id.tv_about_website;
      TextView tvAboutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutWebsite == null) {
        break missingId;
      }

      id = R.id.view_business;
      View viewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.view_service;
      View viewService = ViewBindings.findChildViewById(rootView, id);
      if (viewService == null) {
        break missingId;
      }

      id = R.id.view_website;
      View viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoRelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((AutoRelativeLayout) rootView, autoRlBusiness, autoRlMyInfo,
          autoRlNtb, autoRlRb, autoRlService, autoRlTop, autoRlWebsite, ivLogo, ntb,
          tvAboutBusiness, tvAboutService, tvAboutWebsite, viewBusiness, viewService, viewWebsite);
    }
    // getResourceName gives the full name of the form package:id/entry, for example ending in
    // id/iv_logo when ivLogo was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail while binding rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
