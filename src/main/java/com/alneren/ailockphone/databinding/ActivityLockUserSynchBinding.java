/*
 * Binds the views of the activity_lock_user_synch layout to typed final fields, so callers can
 * reach them without repeating id lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or can pass an already inflated root straight to bind. bind
 * looks up eleven children by id and throws at the first one it cannot find. Otherwise it builds
 * the instance through the private constructor, so every public field of a returned binding is
 * non-null.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLockUserSynchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot() with its layout type, so callers need no cast.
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
  public final Button btContinueSynUser;

  @NonNull
  public final Button btSynUser;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvSynchCount;

  @NonNull
  public final TextView tvSynchTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityLockUserSynchBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlLoginDown, @NonNull AutoRelativeLayout autoRlLoginUp,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btContinueSynUser, @NonNull Button btSynUser, @NonNull NormalTitleBar ntb,
      @NonNull TextView tvSynchCount, @NonNull TextView tvSynchTitle,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.autoRlLoginDown = autoRlLoginDown;
    this.autoRlLoginUp = autoRlLoginUp;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.btContinueSynUser = btContinueSynUser;
    this.btSynUser = btSynUser;
    this.ntb = ntb;
    this.tvSynchCount = tvSynchCount;
    this.tvSynchTitle = tvSynchTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockUserSynchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built with no parent to supply layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUserSynchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout params. Attaching is done
    // by hand below, so that bind always gets the inflated layout root and never the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_lock_user_synch, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, because parent is
    // used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockUserSynchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each step assigns id before it searches, so when a lookup breaks out of this block, id still
    // holds the id that failed, and control skips the constructor call and reaches the error code
    // below.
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

      id = R.id.bt_continue_syn_user;
      Button btContinueSynUser = ViewBindings.findChildViewById(rootView, id);
      if (btContinueSynUser == null) {
        break missingId;
      }

      id = R.id.bt_syn_user;
      Button btSynUser = ViewBindings.findChildViewById(rootView, id);
      if (btSynUser == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.tv_synch_count;
      TextView tvSynchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchCount == null) {
        break missingId;
      }

      id = R.id.tv_synch_title;
      TextView tvSynchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another view type throws
      // ClassCastException here, and only after all eleven lookups have passed.
      return new ActivityLockUserSynchBinding((AutoRelativeLayout) rootView, autoRlLoginDown,
          autoRlLoginUp, autoRlNtb, autoRlTop, btContinueSynUser, btSynUser, ntb, tvSynchCount,
          tvSynchTitle, tvTotalCount, tvTotalTitle);
    }
    // Example: if bt_syn_user is absent, the five lookups before it pass and id holds
    // R.id.bt_syn_user at the break. The message then ends in a name of the form
    // package:id/bt_syn_user, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
