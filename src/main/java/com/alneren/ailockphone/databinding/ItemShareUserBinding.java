/*
 * Holds the views of the item_share_user layout under an AutoRelativeLayout root: a content
 * container, a head image, and text views for a limit, a nickname and a telephone number. A caller
 * gets an instance from inflate, which inflates the layout and then binds it, or from bind on an
 * existing view. bind fetches each child by its id and stops at the first one that is absent. The
 * private constructor stores the found views in final fields for the caller to fill.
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

public final class ItemShareUserBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoFLContent;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTelephone;

  private ItemShareUserBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoFLContent, @NonNull ImageView ivUserHead,
      @NonNull TextView tvLimit, @NonNull TextView tvNickName, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.autoFLContent = autoFLContent;
    this.ivUserHead = ivUserHead;
    this.tvLimit = tvLimit;
    this.tvNickName = tvNickName;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to inflate stays false so the returned view is the layout root.
    // attachToParent is handled by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareUserBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.autoFL_content;
      AutoRelativeLayout autoFLContent = ViewBindings.findChildViewById(rootView, id);
      if (autoFLContent == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // Example: a layout lacking tv_limit leaves id at R.id.tv_limit, so the thrown message ends
      // with that resource's full name. tv_nick_name and tv_telephone are then not searched.
      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Only this return leaves the block normally; every break falls through to the throw below.
      return new ItemShareUserBinding((AutoRelativeLayout) rootView, autoFLContent, ivUserHead,
          tvLimit, tvNickName, tvTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
