/*
 * Gives typed access to the item_product_list layout: the root AutoRelativeLayout, two nested
 * AutoRelativeLayout sections, a RoundedIV image, and two text views for a lock's name and
 * description. inflate inflates the layout and passes the root to bind, and bind can also be
 * called on a view inflated elsewhere. The root is exposed twice, through getRoot and through the
 * public field autoRlLock, because the layout's outer container is itself one of the bound views.
 * The other five views are found by id beneath it.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;
import com.alraren.gallery.roundedimageview.RoundedIV;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlLock;

  @NonNull
  public final AutoRelativeLayout autoRlLockIcon;

  @NonNull
  public final AutoRelativeLayout autoRlLockName;

  @NonNull
  public final RoundedIV ivLockIcon;

  @NonNull
  public final TextView tvLockDescribe;

  @NonNull
  public final TextView tvLockName;

  private ItemProductListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlLock, @NonNull AutoRelativeLayout autoRlLockIcon,
      @NonNull AutoRelativeLayout autoRlLockName, @NonNull RoundedIV ivLockIcon,
      @NonNull TextView tvLockDescribe, @NonNull TextView tvLockName) {
    this.rootView = rootView;
    this.autoRlLock = autoRlLock;
    this.autoRlLockIcon = autoRlLockIcon;
    this.autoRlLockName = autoRlLockName;
    this.ivLockIcon = ivLockIcon;
    this.tvLockDescribe = tvLockDescribe;
    this.tvLockName = tvLockName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is the autoRlLock view, so it is cast rather than looked up by id. This
      // cast runs first, so a root that is not an AutoRelativeLayout throws ClassCastException
      // before any missing child is reported.
      AutoRelativeLayout autoRlLock = (AutoRelativeLayout) rootView;

      id = R.id.autoRl_lock_icon;
      AutoRelativeLayout autoRlLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockIcon == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_name;
      AutoRelativeLayout autoRlLockName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockName == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      RoundedIV ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock_describe;
      TextView tvLockDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDescribe == null) {
        break missingId;
      }

      id = R.id.tv_lock_name;
      TextView tvLockName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockName == null) {
        break missingId;
      }

      // autoRlLock is passed both as the private root and as the public field, so both refer to
      // one view. For example, if tv_lock_describe is missing, id is R.id.tv_lock_describe when
      // the block is left, and tv_lock_name is never searched.
      return new ItemProductListBinding(autoRlLock,
          autoRlLock, autoRlLockIcon, autoRlLockName, ivLockIcon,
          tvLockDescribe, tvLockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
