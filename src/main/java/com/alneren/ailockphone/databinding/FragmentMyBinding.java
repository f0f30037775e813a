/*
 * Binds the views of the fragment_my layout to typed, final fields, so callers get them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up 27 child ids in a fixed order and calls the private constructor only after every lookup
 * succeeds, so each field of a returned object is non-null. If any id is missing, bind stops at
 * that id and throws a NullPointerException naming it. getRoot hands back the AutoFrameLayout
 * root.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 我的
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The inflated layout root, held as an AutoFrameLayout after the cast in bind; it is private and
   * reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * Each public field below is set once in the constructor and never reassigned; bind ensures it
   * refers to a view found under the root with the matching id.
   */
  @NonNull
  public final AutoRelativeLayout autoRlAboutUs;

  @NonNull
  public final AutoRelativeLayout autoRlHelp;

  @NonNull
  public final AutoRelativeLayout autoRlInfo;

  @NonNull
  public final AutoRelativeLayout autoRlMyInfo;

  @NonNull
  public final AutoRelativeLayout autoRlMyShopBtn;

  @NonNull
  public final AutoRelativeLayout autoRlNickname;

  @NonNull
  public final AutoRelativeLayout autoRlNormalQa;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRb;

  @NonNull
  public final AutoRelativeLayout autoRlShopMenu;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUseQa;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivAllShopInfo;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLockUserLogo;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivNicknameEdit;

  @NonNull
  public final ImageView ivNormalQa;

  /**
   * The four menu fields are AutoRelativeLayout containers like the autoRl fields, looked up by
   * their menu_ ids.
   */
  @NonNull
  public final AutoRelativeLayout menuShoppedService;

  @NonNull
  public final AutoRelativeLayout menuWaitPay;

  @NonNull
  public final AutoRelativeLayout menuWaitSend;

  @NonNull
  public final AutoRelativeLayout menuWaitTake;

  /**
   * The custom NormalTitleBar found by R.id.ntb; its class is checked only by the cast applied
   * when bind assigns the lookup result.
   */
  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAccountInfo;

  @NonNull
  public final TextView textNickname;

  /**
   * Private so that instances come only from bind, after all 27 lookups have succeeded; it stores
   * the references without further checks.
   */
  private FragmentMyBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoRelativeLayout autoRlAboutUs, @NonNull AutoRelativeLayout autoRlHelp,
      @NonNull AutoRelativeLayout autoRlInfo, @NonNull AutoRelativeLayout autoRlMyInfo,
      @NonNull AutoRelativeLayout autoRlMyShopBtn, @NonNull AutoRelativeLayout autoRlNickname,
      @NonNull AutoRelativeLayout autoRlNormalQa, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlRb, @NonNull AutoRelativeLayout autoRlShopMenu,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout autoRlUseQa,
      @NonNull ImageView ivAboutUs, @NonNull ImageView ivAllShopInfo, @NonNull ImageView ivHelp,
      @NonNull ImageView ivLockUserLogo, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivNicknameEdit, @NonNull ImageView ivNormalQa,
      @NonNull AutoRelativeLayout menuShoppedService, @NonNull AutoRelativeLayout menuWaitPay,
      @NonNull AutoRelativeLayout menuWaitSend, @NonNull AutoRelativeLayout menuWaitTake,
      @NonNull NormalTitleBar ntb, @NonNull TextView textAccount,
      @NonNull TextView textAccountInfo, @NonNull TextView textNickname) {
    this.rootView = rootView;
    this.autoRlAboutUs = autoRlAboutUs;
    this.autoRlHelp = autoRlHelp;
    this.autoRlInfo = autoRlInfo;
    this.autoRlMyInfo = autoRlMyInfo;
    this.autoRlMyShopBtn = autoRlMyShopBtn;
    this.autoRlNickname = autoRlNickname;
    this.autoRlNormalQa = autoRlNormalQa;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRb = autoRlRb;
    this.autoRlShopMenu = autoRlShopMenu;
    this.autoRlTop = autoRlTop;
    this.autoRlUseQa = autoRlUseQa;
    this.ivAboutUs = ivAboutUs;
    this.ivAllShopInfo = ivAllShopInfo;
    this.ivHelp = ivHelp;
    this.ivLockUserLogo = ivLockUserLogo;
    this.ivMyHead = ivMyHead;
    this.ivNicknameEdit = ivNicknameEdit;
    this.ivNormalQa = ivNormalQa;
    this.menuShoppedService = menuShoppedService;
    this.menuWaitPay = menuWaitPay;
    this.menuWaitSend = menuWaitSend;
    this.menuWaitTake = menuWaitTake;
    this.ntb = ntb;
    this.textAccount = textAccount;
    this.textAccountInfo = textAccountInfo;
    this.textNickname = textNickname;
  }

  /**
   * Narrows the View return type of ViewBinding to AutoFrameLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached to anything.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout params are built for that
   * parent; attaching, when asked, is done separately below.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout root itself; with true it would
    // return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example one returned by a fragment's own
   * inflation; rootView must be an AutoFrameLayout or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view that failed.
    // On success the block is left by the return inside it, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.autoRl_about_us;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; its generic result is cast to the variable's type, so a view of another class under
      // this id throws ClassCastException here.
      AutoRelativeLayout autoRlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAboutUs == null) {
        break missingId;
      }

      id = R.id.autoRl_help;
      AutoRelativeLayout autoRlHelp = ViewBindings.findChildViewById(rootView, id);
      if (autoRlHelp == null) {
        break missingId;
      }

      id = R.id.autoRl_info;
      AutoRelativeLayout autoRlInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlInfo == null) {
        break missingId;
      }

      id = R.id.autoRl_my_info;
      AutoRelativeLayout autoRlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMyInfo == null) {
        break missingId;
      }

      id = R.id.autoRl_my_shop_btn;
      AutoRelativeLayout autoRlMyShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMyShopBtn == null) {
        break missingId;
      }

      id = R.id.autoRl_nickname;
      AutoRelativeLayout autoRlNickname = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNickname == null) {
        break missingId;
      }

      id = R.id.autoRl_normal_qa;
      AutoRelativeLayout autoRlNormalQa = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNormalQa == null) {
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

      id = R.id.autoRl_shop_menu;
      AutoRelativeLayout autoRlShopMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRlShopMenu == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.autoRl_use_qa;
      AutoRelativeLayout autoRlUseQa = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUseQa == null) {
        break missingId;
      }

      id = R.id.iv_about_us;
      ImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_all_shop_info;
      ImageView ivAllShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAllShopInfo == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_lock_user_logo;
      ImageView ivLockUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLockUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_nickname_edit;
      ImageView ivNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameEdit == null) {
        break missingId;
      }

      id = R.id.iv_normal_qa;
      ImageView ivNormalQa = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalQa == null) {
        break missingId;
      }

      id = R.id.menu_shopped_service;
      AutoRelativeLayout menuShoppedService = ViewBindings.findChildViewById(rootView, id);
      if (menuShoppedService == null) {
        break missingId;
      }

      id = R.id.menu_wait_pay;
      AutoRelativeLayout menuWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (menuWaitPay == null) {
        break missingId;
      }

      id = R.id.menu_wait_send;
      AutoRelativeLayout menuWaitSend = ViewBindings.findChildViewById(rootView, id);
      if (menuWaitSend == null) {
        break missingId;
      }

      id = R.id.menu_wait_take;
      AutoRelativeLayout menuWaitTake = ViewBindings.findChildViewById(rootView, id);
      if (menuWaitTake == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_account_info;
      TextView textAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAccountInfo == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      // Reached only after all 27 lookups are non-null; argument order must match the
      // constructor's parameter order, since most neighbours share a type and a swap would still
      // compile.
      return new FragmentMyBinding((AutoFrameLayout) rootView, autoRlAboutUs, autoRlHelp,
          autoRlInfo, autoRlMyInfo, autoRlMyShopBtn, autoRlNickname, autoRlNormalQa, autoRlNtb,
          autoRlRb, autoRlShopMenu, autoRlTop, autoRlUseQa, ivAboutUs, ivAllShopInfo, ivHelp,
          ivLockUserLogo, ivMyHead, ivNicknameEdit, ivNormalQa, menuShoppedService, menuWaitPay,
          menuWaitSend, menuWaitTake, ntb, textAccount, textAccountInfo, textNickname);
    }
    // getResourceName gives the full package:type/entry name; for example, if every lookup up to
    // text_nickname succeeds and that one returns null, id holds R.id.text_nickname and the
    // message ends with id/text_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
