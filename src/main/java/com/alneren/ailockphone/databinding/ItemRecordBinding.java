/*
 * Wraps the item_record layout: an AutoRelativeLayout root with a content container, an image, and
 * three text views for who opened, how and when. Both inflate overloads lead into bind, which
 * resolves the five children in a fixed order and returns a binding only if every one exists.
 * Otherwise it throws NullPointerException naming the first id it could not find.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoFLContent;

  @NonNull
  public final ImageView ivWhoUrl;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvWhoOpen;

  private ItemRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoFLContent, @NonNull ImageView ivWhoUrl,
      @NonNull TextView tvOpenTime, @NonNull TextView tvOpenType, @NonNull TextView tvWhoOpen) {
    this.rootView = rootView;
    this.autoFLContent = autoFLContent;
    this.ivWhoUrl = ivWhoUrl;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenType = tvOpenType;
    this.tvWhoOpen = tvWhoOpen;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The manual addView then attaches it when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.autoFL_content;
      AutoRelativeLayout autoFLContent = ViewBindings.findChildViewById(rootView, id);
      if (autoFLContent == null) {
        break missingId;
      }

      id = R.id.iv_who_url;
      ImageView ivWhoUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivWhoUrl == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_open_type;
      TextView tvOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenType == null) {
        break missingId;
      }

      id = R.id.tv_who_open;
      TextView tvWhoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoOpen == null) {
        break missingId;
      }

      // The cast of rootView happens only after all five children are found. A root that is not an
      // AutoRelativeLayout then fails with ClassCastException rather than the missing-view error.
      return new ItemRecordBinding((AutoRelativeLayout) rootView, autoFLContent, ivWhoUrl,
          tvOpenTime, tvOpenType, tvWhoOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
