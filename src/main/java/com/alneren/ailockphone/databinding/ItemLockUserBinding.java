/*
 * Holds typed references to the views of the item_lock_user layout: a content container, two
 * images, and three text views for a user's code, name and type. Both inflate overloads inflate
 * the layout and then call bind, and bind can also be called on an already inflated view. bind
 * looks up each child by id and builds the object only when all six are present; otherwise it
 * throws, naming the first missing id. The references are final and set once in the private
 * constructor.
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

public final class ItemLockUserBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoFLContent;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  private ItemLockUserBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoFLContent, @NonNull ImageView ivEnd,
      @NonNull ImageView ivUserType, @NonNull TextView tvUserCode, @NonNull TextView tvUserName,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.autoFLContent = autoFLContent;
    this.ivEnd = ivEnd;
    this.ivUserType = ivUserType;
    this.tvUserCode = tvUserCode;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent is passed only so the root's
    // layout params are built for it, and the view is attached by hand below. With attachToParent
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_lock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockUserBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.autoFL_content;
      AutoRelativeLayout autoFLContent = ViewBindings.findChildViewById(rootView, id);
      if (autoFLContent == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      ImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ItemLockUserBinding((AutoRelativeLayout) rootView, autoFLContent, ivEnd,
          ivUserType, tvUserCode, tvUserName, tvUserType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
