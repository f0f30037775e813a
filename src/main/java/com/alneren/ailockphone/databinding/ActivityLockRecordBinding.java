/*
 * Binds the activity_lock_record layout so that its ten required child views and its
 * AutoFrameLayout root are reachable as typed final fields. The inflate overloads create the view
 * tree without letting the inflater attach it, optionally add it to a parent, and then hand the
 * root to bind. bind checks each id in a fixed sequence and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first absent id.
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
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLockRecordBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoFrameLayout autoFlRoot;

  @NonNull
  public final AutoRelativeLayout autoRlMsgListParent;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlShopList;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout emptyAutoRl;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final PullToLoadRecyclerView rcv;

  @NonNull
  public final TextView tvEmptyErrorMsg;

  @NonNull
  public final TextView tvEmptyTitleMsg;

  /**
   * Reachable only from bind, after all ten child lookups have succeeded.
   */
  private ActivityLockRecordBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout autoFlRoot, @NonNull AutoRelativeLayout autoRlMsgListParent,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlShopList,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout emptyAutoRl,
      @NonNull ImageView ivEmpty, @NonNull NormalTitleBar ntb, @NonNull PullToLoadRecyclerView rcv,
      @NonNull TextView tvEmptyErrorMsg, @NonNull TextView tvEmptyTitleMsg) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlMsgListParent = autoRlMsgListParent;
    this.autoRlNtb = autoRlNtb;
    this.autoRlShopList = autoRlShopList;
    this.autoRlTop = autoRlTop;
    this.emptyAutoRl = emptyAutoRl;
    this.ivEmpty = ivEmpty;
    this.ntb = ntb;
    this.rcv = rcv;
    this.tvEmptyErrorMsg = tvEmptyErrorMsg;
    this.tvEmptyTitleMsg = tvEmptyTitleMsg;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is given only for layout parameters. Attaching is left to addView so that the
    // returned view stays the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_lock_record, parent, false);
    // With attachToParent true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast is unchecked: a root of any other type ends bind with ClassCastException rather
      // than the missing-view error.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      id = R.id.autoRl_msg_list_parent;
      AutoRelativeLayout autoRlMsgListParent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMsgListParent == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      // Example: if autoRl_msg_list_parent and autoRl_ntb resolve but autoRl_shop_list does not,
      // id holds R.id.autoRl_shop_list at the break, and autoRl_top and the later ids are never
      // looked up.
      id = R.id.autoRl_shop_list;
      AutoRelativeLayout autoRlShopList = ViewBindings.findChildViewById(rootView, id);
      if (autoRlShopList == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.empty_autoRl;
      AutoRelativeLayout emptyAutoRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyAutoRl == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rcv;
      PullToLoadRecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_empty_error_msg;
      TextView tvEmptyErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_title_msg;
      TextView tvEmptyTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitleMsg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many of the arguments share a
      // type, so a swap would compile and bind the wrong views.
      return new ActivityLockRecordBinding((AutoFrameLayout) rootView, autoFlRoot,
          autoRlMsgListParent, autoRlNtb, autoRlShopList, autoRlTop, emptyAutoRl, ivEmpty, ntb, rcv,
          tvEmptyErrorMsg, tvEmptyTitleMsg);
    }
    // id here always holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
