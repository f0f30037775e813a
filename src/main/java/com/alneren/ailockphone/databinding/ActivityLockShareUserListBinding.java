/*
 * Binds the views of the activity_lock_share_user_list layout to typed, final fields. The inflate
 * methods inflate the layout and hand the root to bind. bind takes the root as one field, looks up
 * ten child views by ID in order, and throws on the first one it can't find. A returned instance
 * therefore has every field set.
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

public final class ActivityLockShareUserListBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child, because bind casts the root
   * itself into this field.
   */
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

  /**
   * Declared as PullToLoadRecyclerView, so the view with the rcv ID must be that type or a
   * subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PullToLoadRecyclerView rcv;

  @NonNull
  public final TextView tvEmptyErrorMsg;

  @NonNull
  public final TextView tvEmptyTitleMsg;

  /**
   * Arguments must follow the field order. Several parameters share AutoRelativeLayout or
   * TextView, so a swapped pair would compile but bind the wrong views.
   */
  private ActivityLockShareUserListBinding(@NonNull AutoFrameLayout rootView,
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
  public static ActivityLockShareUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockShareUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent is used only to build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_lock_share_user_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockShareUserListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Casts the root itself before any lookup, so a root of another type fails with a
      // ClassCastException rather than the missing-view message.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      // Each lookup assigns id first, so after a break id names the view that was not found.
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

      // Reached only after all ten lookups succeed. rootView and autoFlRoot are passed as the same
      // object.
      return new ActivityLockShareUserListBinding((AutoFrameLayout) rootView, autoFlRoot,
          autoRlMsgListParent, autoRlNtb, autoRlShopList, autoRlTop, emptyAutoRl, ivEmpty, ntb, rcv,
          tvEmptyErrorMsg, tvEmptyTitleMsg);
    }
    // For example, if rcv is missing, id still holds R.id.rcv and the message ends with a name of
    // the form package:id/rcv. The views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
