/*
 * Inflates the activity_lock_user_list layout, or wraps a root that is already inflated, and
 * exposes its required views as public final fields. The inflate overloads lead into bind. bind
 * checks the root's type first, then resolves each child id in a fixed order, and either
 * constructs the binding or throws naming the first missing id. The root is reachable both through
 * getRoot and through the autoFlRoot field.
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
import com.alneren.ailockphone.view.HorizontalListView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLockUserListBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * Refers to the same object as rootView: bind passes the root in both positions, so the two
   * fields are interchangeable.
   */
  @NonNull
  public final AutoFrameLayout autoFlRoot;

  @NonNull
  public final AutoRelativeLayout autoRlList;

  @NonNull
  public final AutoRelativeLayout autoRlListParent;

  @NonNull
  public final AutoLinearLayout autoRlLockType;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout emptyAutoRl;

  @NonNull
  public final HorizontalListView horizontalLv;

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
   * Private and reached only from bind. The first two parameters receive the same view, and the
   * rest must follow the field order so that views of equal type land in the right fields.
   */
  private ActivityLockUserListBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout autoFlRoot, @NonNull AutoRelativeLayout autoRlList,
      @NonNull AutoRelativeLayout autoRlListParent, @NonNull AutoLinearLayout autoRlLockType,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull AutoRelativeLayout emptyAutoRl, @NonNull HorizontalListView horizontalLv,
      @NonNull ImageView ivEmpty, @NonNull NormalTitleBar ntb,
      @NonNull PullToLoadRecyclerView rcv, @NonNull TextView tvEmptyErrorMsg,
      @NonNull TextView tvEmptyTitleMsg) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlList = autoRlList;
    this.autoRlListParent = autoRlListParent;
    this.autoRlLockType = autoRlLockType;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.emptyAutoRl = emptyAutoRl;
    this.horizontalLv = horizontalLv;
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
  public static ActivityLockUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root. parent, when given,
    // only supplies layout parameters; attaching happens in the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lock_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the child views, the root is not looked up by id but cast directly, as the first
      // step. A root of another type fails with ClassCastException before any lookup, so the
      // missing-view message is never produced for it.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      // Each id is assigned before its lookup, so a break leaves id naming the absent view. This
      // ordering decides which id is reported when several are missing.
      id = R.id.autoRl_list;
      AutoRelativeLayout autoRlList = ViewBindings.findChildViewById(rootView, id);
      if (autoRlList == null) {
        break missingId;
      }

      id = R.id.autoRl_list_parent;
      AutoRelativeLayout autoRlListParent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlListParent == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_type;
      AutoLinearLayout autoRlLockType = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockType == null) {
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

      id = R.id.empty_autoRl;
      AutoRelativeLayout emptyAutoRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyAutoRl == null) {
        break missingId;
      }

      id = R.id.horizontal_lv;
      HorizontalListView horizontalLv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLv == null) {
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
      // rcv is typed as PullToLoadRecyclerView. If the layout declares a different class at this
      // id, assigning the generic lookup result throws ClassCastException rather than taking the
      // missing-view branch.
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

      return new ActivityLockUserListBinding((AutoFrameLayout) rootView, autoFlRoot, autoRlList,
          autoRlListParent, autoRlLockType, autoRlNtb, autoRlTop, emptyAutoRl, horizontalLv, ivEmpty,
          ntb, rcv, tvEmptyErrorMsg, tvEmptyTitleMsg);
    }
    // Reached only when a lookup broke out. The integer id is turned into its package:type/entry
    // name, so a missing tv_empty_title_msg yields a message ending in id/tv_empty_title_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
