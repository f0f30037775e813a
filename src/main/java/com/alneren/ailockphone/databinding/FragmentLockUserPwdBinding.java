/*
 * Inflates or wraps the fragment_lock_user_pwd layout and exposes its list container, pull-to-load
 * list and empty-state views as typed final fields. Both inflate overloads end in bind. bind casts
 * the root to AutoFrameLayout, fetches six child ids one after another, and either constructs the
 * binding or throws NullPointerException that names the first id it could not find.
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

import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentLockUserPwdBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoFrameLayout autoFlRoot;

  @NonNull
  public final AutoRelativeLayout autoRlShopList;

  @NonNull
  public final AutoRelativeLayout emptyAutoRl;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final PullToLoadRecyclerView rcv;

  @NonNull
  public final TextView tvEmptyErrorMsg;

  @NonNull
  public final TextView tvEmptyTitleMsg;

  /**
   * Kept private so that bind, which null-checks every view first, is the only caller.
   */
  private FragmentLockUserPwdBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout autoFlRoot, @NonNull AutoRelativeLayout autoRlShopList,
      @NonNull AutoRelativeLayout emptyAutoRl, @NonNull ImageView ivEmpty,
      @NonNull PullToLoadRecyclerView rcv, @NonNull TextView tvEmptyErrorMsg,
      @NonNull TextView tvEmptyTitleMsg) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlShopList = autoRlShopList;
    this.emptyAutoRl = emptyAutoRl;
    this.ivEmpty = ivEmpty;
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
  public static FragmentLockUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout root rather than the parent. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lock_user_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockUserPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is taken as autoFlRoot directly, because findChildViewById never returns the root
      // itself; the cast throws if the root is not an AutoFrameLayout.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      // The first null ends the search. If only tv_empty_title_msg is absent, the five earlier
      // lookups succeed and id holds R.id.tv_empty_title_msg at the break.
      id = R.id.autoRl_shop_list;
      AutoRelativeLayout autoRlShopList = ViewBindings.findChildViewById(rootView, id);
      if (autoRlShopList == null) {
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

      // Reached only once all six views are found, so each @NonNull field really holds a view.
      return new FragmentLockUserPwdBinding((AutoFrameLayout) rootView, autoFlRoot, autoRlShopList,
          emptyAutoRl, ivEmpty, rcv, tvEmptyErrorMsg, tvEmptyTitleMsg);
    }
    // Runs only after a break, so id names the lookup that failed; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
