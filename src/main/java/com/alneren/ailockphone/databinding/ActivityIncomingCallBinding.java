/*
 * Gives typed access to the views of R.layout.activity_incoming_call: two buttons, an image, two
 * text views, a title bar and three containers. A caller gets an instance from inflate, which
 * builds the tree, or from bind when a matching tree already exists. bind checks each id in turn
 * and constructs the binding only after all of them are found. A missing view stops bind at once
 * with a NullPointerException whose message holds that view's resource name.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityIncomingCallBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot and cast to AutoRelativeLayout in bind.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallerName;

  /**
   * Private because a binding is only valid with every view present, and bind guarantees that
   * before calling it.
   */
  private ActivityIncomingCallBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlRb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull Button btnAccept, @NonNull Button btnReject,
      @NonNull ImageView ivAvatar, @NonNull NormalTitleBar ntb, @NonNull TextView tvCallType,
      @NonNull TextView tvCallerName) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRb = autoRlRb;
    this.autoRlTop = autoRlTop;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.ntb = ntb;
    this.tvCallType = tvCallType;
    this.tvCallerName = tvCallerName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs, while parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    // Attaching happens only on request, and a true flag then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose descendants carry every id below. For example, a tree without btn_reject
   * gets through the first four lookups and is reported by the fifth.
   */
  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break here skips the construction and lands on the error path with id left at the view
    // that was absent.
    missingId: {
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

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException instead of the missing-view error.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be an AutoRelativeLayout.
      return new ActivityIncomingCallBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlRb,
          autoRlTop, btnAccept, btnReject, ivAvatar, ntb, tvCallType, tvCallerName);
    }
    // Turns the numeric id into its package:type/entry name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
