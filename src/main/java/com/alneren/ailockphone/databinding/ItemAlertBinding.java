/*
 * Keeps typed references to the four views of the item_alert layout below an AutoRelativeLayout
 * root. Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere; it
 * looks up each child once and throws if any is absent, so every field is non-null once an
 * instance exists.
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

import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoFLContent;

  @NonNull
  public final ImageView ivIconUrl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemAlertBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoFLContent, @NonNull ImageView ivIconUrl,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.autoFLContent = autoFLContent;
    this.ivIconUrl = ivIconUrl;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; the
    // parent, when given, still shapes its layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break the message names the first missing view in
    // lookup order: if tv_status is absent, tv_time is never checked.
    int id;
    missingId: {
      id = R.id.autoFL_content;
      AutoRelativeLayout autoFLContent = ViewBindings.findChildViewById(rootView, id);
      if (autoFLContent == null) {
        break missingId;
      }

      id = R.id.iv_icon_url;
      ImageView ivIconUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUrl == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAlertBinding((AutoRelativeLayout) rootView, autoFLContent, ivIconUrl, tvStatus,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
